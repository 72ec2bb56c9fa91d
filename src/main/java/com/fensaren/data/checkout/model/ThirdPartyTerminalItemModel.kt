/*
 * Describes a payment terminal reached by ip and port, with optional device and app details, plus
 * Compose state for selection and for each terminal's results.
 */
package com.fensaren.data.checkout.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.io.Serializable

/**
 * Each new instance gets its own MutableState defaults, but copy() passes along the same state
 * objects, so a copy and its source share isCheck, batchResult and errorResult.
 */
data class ThirdPartyTerminalItemModel(
    val shop_id: String?,
    val ip: String,
    val method: String?,
    val platform: String?,
    val port: String,
    val terminal_id: String,
    val terminal_name: String? = "",
    val terminal_model: String? = null,
    val terminal_app_name: String? = null,
    val terminal_app_version: String? =null,
    val support_transaction_adjustment: Boolean? = null,
    val pos_id: String? = null,
    val pos_brand: String? = null,
    val pos_model: String? = null,
    val update_fields: List<String>? = null,
    var payModel: DeviceTransaction? = null,
    var isCheck: MutableState<Boolean> =  mutableStateOf(false),
    var batchResult: MutableState<Boolean?> = mutableStateOf(null),
    var errorResult: MutableState<String?> = mutableStateOf(null)
) : Serializable
