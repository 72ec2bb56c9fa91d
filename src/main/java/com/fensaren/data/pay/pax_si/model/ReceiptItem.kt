/*
 * Immutable key and value string pair with value-based equality.
 */
package com.fensaren.data.pay.pax_si.model

data class ReceiptItem(
    val key: String,
    val value: String
)
