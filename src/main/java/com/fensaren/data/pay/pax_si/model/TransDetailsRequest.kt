/*
 * Wraps a TPE transaction id as the single JSON field trans_TPE_id.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.SerializedName

data class TransDetailsRequest( @SerializedName("trans_TPE_id") val transTpeId: String ) {}
