package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.SerializedName

/**
 * Single item returned in `is_POS_trans_completed_response`.
 */
data class IsPOSTransCompletedItem(
    @SerializedName("is_completed") val isCompleted: Boolean               // MANDATORY
,    @SerializedName("trans_POS_id") val transPosId: String                  // MANDATORY
)
