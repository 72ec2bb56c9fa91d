/*
 * Generic reply envelope whose details field is typed by T.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.SerializedName

data class CommonResponse<T>(
    val id: String,
    val result: Boolean,
    @SerializedName("details") var details: T
)
