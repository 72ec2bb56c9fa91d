package com.fensaren.data.shop.model

/**
 * Each address part is nullable, so callers must handle missing parts.
 */
data class LocationModel(
    val city: String?,//城市
    val country: String?,//国家
    val detail: String?,//详细地址
    val district: String?,//地区
    val postcode: String?,//邮编
    val state: String?,//州
)
