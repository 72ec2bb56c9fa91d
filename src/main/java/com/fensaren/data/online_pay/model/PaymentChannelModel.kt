/*
 * Describes one payment channel with display strings; only methodId renames a JSON key, the rest
 * use their property names directly.
 */
package com.fensaren.data.online_pay.model

import com.google.gson.annotations.SerializedName

data class PaymentChannelModel(
    val icon: String? = "",
    val languageCode: String? = "",
    val logo: String? = "",
    @SerializedName("method_id")
    val methodId: String? = "",
    val name: String? = "",
    val platform: String? = ""
)
