package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.SerializedName

/**
 * Full response for `is_POS_trans_completed_response`.
 */
data class IsPOSTransCompletedResponse(
    @SerializedName("transactions") val transactions: List<IsPOSTransCompletedItem>?
)
