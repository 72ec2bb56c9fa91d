/*
 * Holds terminal parameters that Gson maps from JSON, each snake_case key bound to a property
 * through SerializedName, while the terminal type travels as a bare integer code through the
 * adapter on its enum.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy take in all twelve constructor properties listed
 * here.
 */
data class TPEParamsDetails(
    @SerializedName("app_running_time_seconds") val appRunningTimeSeconds: Long,
    @SerializedName("app_version") val appVersion: String,
    @SerializedName("auto_broadcast_hour") val autoBroadcastHour: String,
    @SerializedName("country_code") val countryCode: Int,
    @SerializedName("currency_code") val currencyCode: Int,
    @SerializedName("device_serial_number") val deviceSerialNumber: String,
    @SerializedName("language") val language: Language,
    @SerializedName("last_broadcast_date") val lastBroadcastDate: String,
    @SerializedName("last_broadcast_file_number") val lastBroadcastFileNumber: Int,
    @SerializedName("merchant_name") val merchantName: String,
    @SerializedName("terminal_number") val terminalNumber: String,
    @SerializedName("terminal_type") val terminalType: TerminalType,

)
