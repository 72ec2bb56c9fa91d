/*
 * Gson maps each field to its annotated snake_case key. The amount and currency code pass through
 * as raw integers with no conversion.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.SerializedName

data class StartObligoTransactionDetails(
    @SerializedName("pos_id") val posId: String,
    @SerializedName("amount") val amount: Int,
    @SerializedName("currency_code") val currencyCode: Int,
    @SerializedName("is_petrol") val isPetrol: Boolean,
    @SerializedName("mask_pan") val maskPan: Boolean
)
