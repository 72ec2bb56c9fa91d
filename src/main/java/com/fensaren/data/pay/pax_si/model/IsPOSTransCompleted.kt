package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.SerializedName

// ================================================================
//  is_POS_trans_completed messages
// ================================================================

/**
 * Request body for `is_POS_trans_completed`.
 */
data class IsPOSTransCompleted(
    @SerializedName("trans_POS_ids") val transPosIds: List<String>          // MANDATORY
)
