package com.fensaren.data.shop.model

/**
 * Every field is nullable with a null default, so a missing JSON key leaves the value null.
 */
data class DualPriceModel (
    val enable: Boolean? = null,
    // Base price type
    val base_price_type: String? = null,
    // Card price surcharging
    val card_price_surcharging: String? = null,
    // Cash price discount
    val cash_price_discount: String? = null,
    // What it applies to
    val apply_to: List<String>? = null
)
