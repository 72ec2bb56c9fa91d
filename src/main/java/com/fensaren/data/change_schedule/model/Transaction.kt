/*
 * Holds transaction totals that Gson parses from snake_case JSON keys; each field defaults to zero
 * when its key is missing.
 */
package com.fensaren.data.change_schedule.model

import com.google.gson.annotations.SerializedName

data class Transaction(
    @SerializedName("average_income")
    val averageIncome: Long = 0,
    @SerializedName("checkout_times")
    val checkout_Times: Int = 0,
    @SerializedName("refund_dishes_number")
    val refundDishesNumber: Int = 0,
    @SerializedName("refund_times")
    val refundTimes: Int = 0,
    @SerializedName("sold_dishes_number")
    val soldDishesNumber: Int = 0,
)
