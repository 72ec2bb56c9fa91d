/*
 * Holds an extra fee's total, tax and untaxed amounts as Longs that default to zero, plus a name.
 */
package com.fensaren.data.checkout.fee.model

data class ExtraFeeModel(
    var total: Long = 0,
    var tax: Long = 0,
    var without_tax: Long = 0,
    var name: String = ""
)
