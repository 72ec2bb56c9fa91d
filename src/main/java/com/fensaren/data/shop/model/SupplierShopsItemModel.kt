/*
 * Describes a supplier shop, and name and shop_id are its only non-null fields.
 */
package com.fensaren.data.shop.model

data class SupplierShopsItemModel(
    val location: LocationModel? = null,
    val name: String,
    val provide_services: List<String>?,
    val setting: ShopSettingInfoModel?,
    val shop_id: String
)
