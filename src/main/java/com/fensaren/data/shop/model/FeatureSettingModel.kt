/*
 * Shop feature switches, all defaulting to false, with the menu options nested in a
 * FeatureMenuSettingModel.
 */
package com.fensaren.data.shop.model

/**
 * menu_setting defaults to a new FeatureMenuSettingModel, so it is never null and its own flags
 * start false.
 */
data class FeatureSettingModel(
    val cash_drawer:Boolean=false,
    val delivery_integration:Boolean=false,
    val inventory:Boolean=false,
    val menu:Boolean=false,
    val printer:Boolean=false,
    val promotion_page:Boolean=false,
    val report:Boolean=false,
    val sales: Boolean=false,
    val table:Boolean=false,
    val whatsapp_promotion:Boolean=false,
    val crm: Boolean=false,
    val menu_setting: FeatureMenuSettingModel = FeatureMenuSettingModel(),
    val fare_v2:Boolean = false,
)
