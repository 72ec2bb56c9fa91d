/*
 * Holds one payment device entry with Gson annotations that map snake_case JSON keys to camelCase
 * properties. Fields such as deviceName, requestPlatform and requestMethod are var, so they can be
 * changed after the entry is built.
 */
package com.fensaren.data.checkout.model

import androidx.compose.runtime.mutableStateOf
import com.google.gson.annotations.SerializedName

data class PayDeviceListItemModel(
    val device_id: String,
    var is_need_cancel: Boolean?,
    val name: String? = "",
    @SerializedName("is_connect") val isConnect: Boolean? = null,
    @SerializedName("is_enable") val isEnable: Boolean? = null,
    val description: String? = "",
    val model: String? = "",
    var deviceName: String? = null,
    @SerializedName("transaction_amount")
    var transactionAmount: Long? = 0L,
    @SerializedName("transaction_count")
    var transactionCount: String? = null,
    val platform: String? = null,
    val method: String? = null,
    var requestPlatform: String = "",
    var requestMethod: String = "",
) {
    /**
     * isCheck is Compose selection state that a recomposing UI can observe. It is declared in the
     * body, so it is left out of equals, hashCode, toString and copy.
     */
    var isCheck = mutableStateOf(false)
}
