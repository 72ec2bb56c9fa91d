/*
 * Pairs trans_POS_id with pos_id, which Gson writes under those JSON keys.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.SerializedName

data class CancelTransactionDetails(
    @SerializedName("trans_POS_id") val transPOSId: String,
    @SerializedName("pos_id") val posId: String
)
