/*
 * Carries one device's id, name, transaction amount and count, and connection flag under
 * snake_case JSON keys.
 */
package com.fensaren.data.checkout.model

import com.google.gson.annotations.SerializedName

/**
 * isConnected has no SerializedName, so its JSON key is the property name itself.
 */
data class DeviceTransaction(
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("device_name")
    val deviceName: String,
    @SerializedName("transaction_amount")
    val transactionAmount: Long ?=0,
    val isConnected:Boolean? = false,
    @SerializedName("transaction_count")
    val transactionCount: String
)
