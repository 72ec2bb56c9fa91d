/*
 * Holds split checkout totals; package_fee has no default, so callers must pass it.
 */
package com.fensaren.data.checkout.model

data class CheckoutSplitFareModel(
    val change_total: Long? = 0L,
    val pay_total: Long? = 0L,
    val round_down_total: Long? = 0L,
    val package_fee: Long?
)
