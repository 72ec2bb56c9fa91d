/*
 * A mutable named charge whose fields default to zero and an empty string, so it can be built with
 * no arguments.
 */
package com.fensaren.data.checkout.model

data class AdditionalChargeModel(
    var amount: Long = 0,
    var name: String = ""
)
