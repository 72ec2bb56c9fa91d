/*
 * Gson reads result_code and result_msg; result_msg is nullable, so the message may be absent.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.SerializedName

data class CancelObligoTransactionDetailsResponse(
    @SerializedName("result_code") val resultCode: Int,
    @SerializedName("result_msg") val resultMsg: String?
)
