/*
 * Mutable dish pricing: Long amounts, a currency, and a text extras total.
 */
package com.fensaren.data.checkout.model

data class DishFare(
    var extra_needing_total: String = "",
    var origin_total: Long = 0,
    var price: Long = 0,
    var sub_total: Long = 0,
    var currency: String = ""
)
