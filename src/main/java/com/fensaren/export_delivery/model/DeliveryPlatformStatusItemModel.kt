/*
 * Gives a status string for one delivery platform in one country.
 */
package com.fensaren.export_delivery.model

data class DeliveryPlatformStatusItemModel(
    val country: String,
    val platform: String,
    val status: String
)
