/*
 * Carries a dish's price figures as nullable Longs, with currency and optional tax details.
 */
package com.fensaren.data.order.model.detail

import com.fensaren.data.order.model.detail_v2.TaxModel
import java.io.Serializable

/**
 * Implements Serializable; the last four tax-related fields default to null, so callers may omit
 * them.
 */
data class DishFare(
    val currency: String?,
    val discount_total: Long?,
    val item_sale_price: Long?,
    val origin_sale_price: Long?,
    val sale_price: Long?,
    val sub_total: Long?,
    val weight_sale_price: Long?,
    val item_price_tax: Long? = null,
    val tax: TaxModel? = null,
    val is_inclusive_tax: Boolean? = null,
    val is_tax_free: Boolean? = null
): Serializable
