package com.fensaren.data.shop.model

/**
 * 抹零设置
 */
data class RoundingSettingModel(
    val rule: String, //抹零方式
    val unit: String //抹零到小数单位
)
