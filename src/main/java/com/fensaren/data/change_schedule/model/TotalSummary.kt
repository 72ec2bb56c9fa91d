/*
 * Holds pay, refund and sold or refunded dish totals. Each field is a nullable, mutable Long that
 * defaults to zero and is keyed by its own name.
 */
package com.fensaren.data.change_schedule.model

data class TotalSummary(
    var pay_amount: Long? = 0L,
    var refund_amount: Long? = 0L,
    var refunded_dishes_amount: Long? = 0L,
    var refunded_dishes_quantity: Long? = 0L,
    var sold_dishes_amount: Long? = 0L,
    var sold_dishes_quantity: Long? = 0L,
)
