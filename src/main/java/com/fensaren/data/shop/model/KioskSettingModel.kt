/*
 * Kiosk display and payment settings; every property is nullable and has no default, so callers
 * must pass each one.
 */
package com.fensaren.data.shop.model

data class KioskSettingModel(
    val ad_page_images:List<String>?,
    val home_page_bg_image:String?,
    val menu_page_top_image:String?,
    val payment_setting: KioskSettingPaymentSettingModel?,
    val theme_color:String?,
)
