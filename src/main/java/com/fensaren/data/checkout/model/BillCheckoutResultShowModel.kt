/*
 * Keeps the amount as a String rather than a number, so any formatting must happen before
 * construction.
 */
package com.fensaren.data.checkout.model

data class BillCheckoutResultShowModel(
    val title: String, val amount: String
)
