/*
 * Holds one delivery platform's id, link and platform name, all nullable.
 */
package com.fensaren.data.shop.model

data class DeliveryPlatformInfo(
    val id: String?,
    val link: String?,
    val platform: String?
)
