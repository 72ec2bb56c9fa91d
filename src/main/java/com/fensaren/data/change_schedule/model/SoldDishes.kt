/*
 * Per-dish sales totals with a name, an amount and a quantity, defaulting to empty or zero.
 */
package com.fensaren.data.change_schedule.model

data class SoldDishes(
    var name: String = "",
    var sales_amount: Long = 0L,
    var sales_quantity: Long = 0L
)
