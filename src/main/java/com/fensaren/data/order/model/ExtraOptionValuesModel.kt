/*
 * Describes one option value, with its price held as a Long in currency.
 */
package com.fensaren.data.order.model

data class ExtraOptionValuesModel(
    val id: String,
    val name: String,
    val currency: String,
    val price: Long,
    val quantity: Int
)
