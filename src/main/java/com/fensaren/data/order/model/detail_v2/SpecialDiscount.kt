/*
 * Names a discount and its Long amount; defaults are empty and zero.
 */
package com.fensaren.data.order.model.detail_v2

data class SpecialDiscount(
    var name: String = "",
    var amount: Long = 0L
)
