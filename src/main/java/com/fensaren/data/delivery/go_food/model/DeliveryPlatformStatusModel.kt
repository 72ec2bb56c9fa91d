/*
 * Wraps a required, read-only list of per-country, per-platform status items.
 */
package com.fensaren.data.delivery.go_food.model

data class DeliveryPlatformStatusModel(
    val items: List<DeliveryPlatformStatusItemModel>
)
