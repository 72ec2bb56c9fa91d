/*
 * Summarises unsettled transactions as overall and per-device totals and counts, a paying order
 * count, and optional item lists.
 */
package com.fensaren.data.checkout.model

import com.google.gson.annotations.SerializedName

data class UnSettledTransactionListModel(
    val all_transaction_amount: Long?,
    val all_transaction_count: Int?,
    val device_total_amount: Long?,
    val device_transaction_count: Int?,
    @SerializedName("device_items")
    val deviceItems: List<DeviceTransaction>? = null,
    val paying_order_count: Int?,
    val items: List<UnSettledTransactionModel>? = null
)
