package com.fensaren.data.order.model

/**
 * SKU属性项.
 */
data class SkuAttributeModel(
    val id: String?,
    val name: String?,
    val value: String?,
)
