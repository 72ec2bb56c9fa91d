/*
 * Item holder with id, name, price, currency and quantity, all defaulted.
 */
package com.fensaren.data.checkout.model

data class Value(
        var id: String = "",
        var name: String = "",
        var price: Long = 0,
        var currency: String = "",
        var quantity: Int? = 0,
)
