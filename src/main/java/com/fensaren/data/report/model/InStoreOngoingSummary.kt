/*
 * Holds in-store figures for ongoing orders: split-paid and unpaid amounts, and the unpaid order
 * count.
 */
package com.fensaren.data.report.model

data class InStoreOngoingSummary(
    val currency: String,
    val split_paid_amount: Long,
    val unpaid_amount: Long,
    val unpaid_order_quantity: Int
)
