/*
 * Gson-mapped request details carrying a trans_TPE_id, a pos_id, an integer amount and currency
 * code, and two flags, is_petrol and mask_pan.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.SerializedName

data class CompleteObligoTransactionDetails(
    @SerializedName("trans_TPE_id") val transTpeId: String,
    @SerializedName("pos_id") val posId: String,
    @SerializedName("amount") val amount: Int,
    @SerializedName("currency_code") val currencyCode: Int,
    @SerializedName("is_petrol") val isPetrol: Boolean,
    @SerializedName("mask_pan") val maskPan: Boolean
)
