/*
 * A channel record with name, enum value and open flag; Gson reads the JSON keys is_enum and
 * is_open.
 */
package com.fensaren.data.shop.model

import com.google.gson.annotations.SerializedName

data class QRCodeChannelModel(
    val enum: String? = "",
    @SerializedName("is_enum")
    val isEnum: Boolean? = false,
    @SerializedName("is_open")
    val `is_open`: Boolean = false,
    val name: String = ""
)
