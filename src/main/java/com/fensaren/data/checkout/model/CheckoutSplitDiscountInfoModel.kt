/*
 * Holds a split checkout's discount amount and reasons, all nullable with defaults.
 */
package com.fensaren.data.checkout.model

data class CheckoutSplitDiscountInfoModel(
    val discount_amount:Long ?= 0L,
    val discount_reason: String ?= "",
    val discount_reason_other: String ?= ""
)
