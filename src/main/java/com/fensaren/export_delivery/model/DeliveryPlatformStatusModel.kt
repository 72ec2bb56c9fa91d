/*
 * Wraps the list of per-country delivery platform status entries.
 */
package com.fensaren.export_delivery.model

data class DeliveryPlatformStatusModel(
    val items: List<DeliveryPlatformStatusItemModel>,
)
