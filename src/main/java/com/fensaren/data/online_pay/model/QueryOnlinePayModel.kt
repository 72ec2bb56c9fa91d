/*
 * Holds the payment result and failure reason from a payment query, plus a mutable order-finished
 * flag.
 */
package com.fensaren.data.online_pay.model

import com.google.gson.annotations.SerializedName

data class QueryOnlinePayModel(
    @SerializedName("payment_result")
    val paymentResult: String? = "",
    // 支付失败原因
    @SerializedName("fail_reason")
    val failReason: String? = "",

    var is_order_finished: Boolean = false
)
