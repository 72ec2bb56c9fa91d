/*
 * Request model whose only field is the mandatory trans_TPE_id string.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.SerializedName

data class GetTransDetails(
    @SerializedName("trans_TPE_id") val transTpeId: String          // MANDATORY
)
