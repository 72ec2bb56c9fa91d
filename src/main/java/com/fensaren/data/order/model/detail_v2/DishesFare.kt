/*
 * Carries a dish's price amounts, currency and tax details; every field has a default, so absent
 * amounts read as zero.
 */
package com.fensaren.data.order.model.detail_v2

/**
 * Price fields are mutable, while the four tax fields are read-only and default to null.
 */
data class DishesFare(
    var currency: String = "",
    var discount_total: Long = 0L,
    var item_sale_price: Long = 0L,
    var origin_sale_price: Long = 0L,
    var sale_price: Long = 0L,
    var sub_total: Long = 0L,
    var weight_sale_price: Long = 0L,
    val item_price_tax: Long? = null,
    val tax: TaxModel? = null,
    val is_inclusive_tax: Boolean? = null,
    val is_tax_free: Boolean? = null,
)
