/*
 * Gson model of the reply carrying a mandatory result code, an optional message, and nullable
 * merchant and customer receipt entry lists.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.SerializedName

data class CompleteObligoTransactionDetailsResponse(
    @SerializedName("result_code") val resultCode: Int          // MANDATORY
,    @SerializedName("result_msg") val resultMsg: String?

, @SerializedName("merchant_receipt") val merchantReceipt: List<ReceiptEntry>?

, @SerializedName("customer_receipt") val customerReceipt: List<ReceiptEntry>?
)
