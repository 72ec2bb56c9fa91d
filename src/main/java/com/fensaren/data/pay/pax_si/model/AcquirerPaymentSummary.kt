/*
 * Pairs a raw integer acquirer code, not the Acquirer enum, with its payment summary.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.SerializedName

data class AcquirerPaymentSummary(
    val acquirer: Int?,
    @SerializedName("payment_summary") val paymentSummary: PaymentSummary?
)
