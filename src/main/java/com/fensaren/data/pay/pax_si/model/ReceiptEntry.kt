/*
 * Immutable pair of a name and a value, both non-null strings.
 */
package com.fensaren.data.pay.pax_si.model

data class ReceiptEntry (
    val name: String,
    val value: String,
)
