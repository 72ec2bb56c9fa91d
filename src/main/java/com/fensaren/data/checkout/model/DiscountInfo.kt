/*
 * Holds a mutable discount amount, total, reason and optional extra reason, each with a default.
 */
package com.fensaren.data.checkout.model

data class DiscountInfo(
    var discount_amount: Long = 0,
    var discount_total: Long = 0,
    var discount_reason: String ="",
    var discount_reason_other: String? =""
)
