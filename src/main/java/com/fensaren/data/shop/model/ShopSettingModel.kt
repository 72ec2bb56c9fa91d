/*
 * Groups a shop's offered service codes, which isOpenDineIn searches, with its settings and social
 * accounts.
 */
package com.fensaren.data.shop.model

data class ShopSettingModel(
    val provide_services: List<String>?,
    val setting: ShopSettingInfoModel?,
    val social_account: List<SocialAccountModel>?
)
