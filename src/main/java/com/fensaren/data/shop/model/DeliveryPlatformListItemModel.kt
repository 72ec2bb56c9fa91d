/*
 * One listed delivery platform: enum value, display name and icon URL, all nullable.
 */
package com.fensaren.data.shop.model

data class DeliveryPlatformListItemModel(
    val enum: String?,
    val name: String?,
    val icon_url:String?
)
