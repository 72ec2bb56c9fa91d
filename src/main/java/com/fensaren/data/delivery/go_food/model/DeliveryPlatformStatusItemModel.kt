/*
 * Immutable record pairing a country and a platform with a status string, all required.
 */
package com.fensaren.data.delivery.go_food.model

data class DeliveryPlatformStatusItemModel(
    val country: String, val platform: String, val status: String
)
