/*
 * Describes one payment channel with a name, an open flag and enum values; Gson reads the JSON key
 * is_enum into isEnum.
 */
package com.fensaren.data.shop.model

import com.google.gson.annotations.SerializedName

data class PayChannelListModel(
    val enum: String? = "",
    val method_enum: String? = "",
    @SerializedName("is_enum")
    val isEnum: Boolean? = false,
    @SerializedName("is_open")
    val is_open: Boolean = false,
    val name: String = ""
)
