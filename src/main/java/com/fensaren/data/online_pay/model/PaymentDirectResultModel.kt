/*
 * Carries a payment status and failure reason; is_order_finished keeps its snake_case name, so it
 * serves as its own key.
 */
package com.fensaren.data.online_pay.model

import com.google.gson.annotations.SerializedName

data class PaymentDirectResultModel (
    @SerializedName("payment_status")
    val paymentStatus: String? = "",
    @SerializedName("fail_reason")
    val failReason: String? = "",
    var is_order_finished: Boolean = false
)
