/*
 * Shop delivery settings: area limit, fee and starting price, platform lists, status and title;
 * only shop_id is non-null.
 */
package com.fensaren.data.shop.model

data class DeliverySettingModel(
    val delivery_area_limit: Int?,
    val delivery_fee: Long?,
    val delivery_platform_info: List<DeliveryPlatformInfo>?,
    val operatingStatus: String?,
    val shop_id: String,
    val starting_price: Long?,
    val delivery_platforms: List<DeliveryPlatformModel>?,
    val title: String?
)
