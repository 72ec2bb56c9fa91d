package com.fensaren.data.shop.model

/**
 * The shop's module (operate) setting: which features are switched on, and whether shifts are
 * "activated" or "closed".
 */
data class ShopOperateSettingModel(
    val feature_setting: FeatureSettingModel? = null,
    val shift_feature_status: String? = ""
)
