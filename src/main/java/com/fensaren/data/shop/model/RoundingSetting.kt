package com.fensaren.data.shop.model

/**
 * 饭店抹零配置
 */
data class RoundingSetting (
    //抹零方式
    var rule: String = "",

    //抹零到小数单位
    var unit: String = ""
)
