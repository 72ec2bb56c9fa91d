/*
 * Defines the string codes shop settings hold: service types, provided services, printer types and
 * service methods. Checks such as isOpenDineIn compare them exactly, case included.
 */
@file:JvmName("ShopSettingModelKt")

package com.fensaren.data.shop.model

// pos/e_menu
const val setting_service_type_pos = "pos"
const val setting_service_type_e_menu = "e_menu"
// table_qr_code/package
const val services_type_dine_in = "table_qr_code"
const val services_type_package = "package"
// cloud/bluetooth
const val shop_printer_type_cloud = "cloud"
const val shop_printer_type_bluetooth = "bluetooth"
// eat_first_pay_later/pay_first_eat_later
const val service_method_eat_first_pay_later = "eat_first_pay_later"
const val service_method_pay_first_eat_later = "pay_first_eat_later"
