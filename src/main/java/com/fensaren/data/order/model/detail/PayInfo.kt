/*
 * Pairs a non-null amount with a non-null pay_channel; both are read-only and required at
 * construction.
 */
package com.fensaren.data.order.model.detail

data class PayInfo(
    val amount: Long,
    val pay_channel: String
)
