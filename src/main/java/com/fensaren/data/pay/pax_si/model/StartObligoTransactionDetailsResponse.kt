/*
 * Gson fills these fields from the reply. result_code stays a raw Int that ResultCode.fromCode can
 * resolve, and the other fields may be null.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.SerializedName

data class StartObligoTransactionDetailsResponse(
    @SerializedName("result_code") val resultCode: Int,
    @SerializedName("result_msg") val resultMsg: String?,
    @SerializedName("trans_TPE_id") val transTPEID: String?,
    @SerializedName("authorized_amount_nis") val authorizedAmountNis: Int?
)
