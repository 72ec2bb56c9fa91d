/*
 * Groups four nullable strings, each bound to a snake_case JSON key through Gson's SerializedName
 * and defaulting to empty when built in code.
 */
package com.fensaren.data.online_pay.model

import com.google.gson.annotations.SerializedName

data class CreateOnlinePayModel(
    @SerializedName("other_value")
    val otherValue: String? = "",
    @SerializedName("payment_id")
    val paymentId: String? = "",
    @SerializedName("return_type")
    val returnType: String? = "",
    @SerializedName("return_value")
    val returnValue: String? = ""
)
