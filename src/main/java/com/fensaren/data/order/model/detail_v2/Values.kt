package com.fensaren.data.order.model.detail_v2

/**
 * A mutable data class whose defaults are empty strings and zeros, so it can be built without
 * arguments.
 */
data class Values(
    var currency: String = "",
    var id: String = "",
    var name: String = "",
    var quantity: Int = 0,
    var sale_price: Long = 0
)
