/*
 * Describes one sellable variant, and SerializedName maps the snake_case JSON keys onto the
 * camelCase properties.
 */
package com.fensaren.data.shop.model

import com.google.gson.annotations.SerializedName

/**
 * Only is_default_specification is a var, so it can change after construction.
 */
data class SkuModel(
    @SerializedName(value = "sku_id")
    val skuId: String,
    @SerializedName(value = "sku_title")
    val skuTitle: String,
    val currency: String,
    @SerializedName(value = "sale_price")
    val salePrice: Long,
    val status: String,
    val attributes: List<AttributesItemModel>,
    var is_default_specification: Boolean = false
)
