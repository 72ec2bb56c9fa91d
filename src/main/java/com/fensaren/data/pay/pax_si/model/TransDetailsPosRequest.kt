/*
 * Wraps a POS transaction id as the single JSON field trans_POS_id.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.SerializedName

data class TransDetailsPosRequest( @SerializedName("trans_POS_id") val transPOSId: String )
