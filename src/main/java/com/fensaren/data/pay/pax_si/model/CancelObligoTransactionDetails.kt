/*
 * Gson-serialized body holding only the trans_TPE_id of an obligo transaction.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.SerializedName

data class CancelObligoTransactionDetails(
    @SerializedName("trans_TPE_id") val transTpeId: String
)
