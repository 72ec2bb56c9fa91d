package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.SerializedName

/**
 * Response Data Models
 */
data class NonTransmittedTransResponse(
    @SerializedName("unsent_trans_UIDs")
    val unsentTransUIDs: List<String>
)
