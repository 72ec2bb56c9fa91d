/*
 * Null-safe dine-in checks; a null receiver or null service list yields false.
 */
package com.fensaren.data.shop.model

// 是否开通点餐
fun ShopSettingModel?.isOpenDineIn(): Boolean {
    return this?.provide_services?.contains(services_type_dine_in) ?: false
}

fun SupplierShopsItemModel?.isPosShopAndOpenDineIn(): Boolean {
    // Also needs service_type to equal pos; a null receiver fails this comparison and
    // short-circuits.
    return this?.setting?.service_type == setting_service_type_pos && this.isOpenDineIn()
}

fun SupplierShopsItemModel?.isOpenDineIn(): Boolean {
    return this?.provide_services?.contains(services_type_dine_in) ?: false
}
