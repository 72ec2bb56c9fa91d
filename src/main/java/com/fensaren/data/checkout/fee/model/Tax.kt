/*
 * Holds a tax rate as a nullable String, so any use as a number must parse it first.
 */
package com.fensaren.data.checkout.fee.model

data class Tax(
    var rate: String?
)
