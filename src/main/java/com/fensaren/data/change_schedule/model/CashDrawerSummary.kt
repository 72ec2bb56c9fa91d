/*
 * Read-only cash drawer totals, with every Long amount defaulting to 0L; SerializedName binds each
 * snake_case JSON key to its camelCase property.
 */
package com.fensaren.data.change_schedule.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and Gson leaves missing JSON
 * keys at 0L.
 */
data class CashDrawerSummary(
    @SerializedName("actual_end_cash") val actualEndCash: Long = 0L,
    @SerializedName("expected_cash") val expectedCash: Long = 0L,
    @SerializedName("order_income") val orderIncome: Long = 0L,
    @SerializedName("over_cash") val overCash: Long = 0L,
    @SerializedName("pay_in") val payIn: Long = 0L,
    @SerializedName("pay_out") val payOut: Long = 0L,
    @SerializedName("refund_amount") val refundAmount: Long = 0L,
    @SerializedName("short_cash") val shortCash: Long = 0L,
    @SerializedName("start_cash") val startCash: Long = 0L,
)
