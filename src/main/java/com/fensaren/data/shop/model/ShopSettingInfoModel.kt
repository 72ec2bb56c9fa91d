/*
 * Holds a shop's ordering, delivery and printing settings; every field is nullable, so a missing
 * value reads as null rather than a default. String fields carry codes like those defined in
 * ShopSettingModelKt.
 */
package com.fensaren.data.shop.model

data class ShopSettingInfoModel(
    val delivery: DeliverySettingModel?,
    val delivery_auto_print_enable: Boolean?,
    val delivery_enable: Boolean?,
    val dine_in_serving_method: String?,
    val dishes_display_mode: String?,
    val dishes_order_comment_enable: Boolean?,
    val dishes_take_away_enable: Boolean?,
    val in_store_auto_print_enable: Boolean?,
    val is_open_ordering: Boolean?,
    val menu_style: String?,
    val print_enable: Boolean?,
    val printer_type: String?,
    val service_method: String?,
    val service_type: String?,
    val take_away_auto_print_enable: Boolean?
)
