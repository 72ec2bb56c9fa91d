/*
 * Holds nullable Long totals, each defaulting to zero, that Gson reads by JSON key.
 */
package com.fensaren.data.checkout.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps snake_case keys onto three camelCase fields; package_fee matches its key by
 * name.
 */
data class FareModel(
    @SerializedName("change_total")
    val changeTotal: Long? = 0L,
    @SerializedName("pay_total")
    val payTotal: Long? = 0L,
    @SerializedName("round_down_total")
    val roundDownTotal: Long? = 0L,
    val package_fee: Long? = 0L //打包费
)
