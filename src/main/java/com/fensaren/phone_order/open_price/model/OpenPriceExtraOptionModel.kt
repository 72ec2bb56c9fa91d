/*
 * Pairs an extra option's name with its price, held as a whole-number Long.
 */
package com.fensaren.phone_order.open_price.model

data class OpenPriceExtraOptionModel(
    val name: String,
    val price: Long
)
