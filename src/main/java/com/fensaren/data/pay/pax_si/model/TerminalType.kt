/*
 * Lists the terminal types, each pairing the numeric code sent in JSON with a readable
 * description.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(TerminalTypeAdapter::class)
enum class TerminalType(val value: Int, val description: String) {
    ATTENDED_POS_WITH_ONLINE_OFFLINE(22, "Merchant Attended POS with Online and Offline Capability"),
    UNATTENDED_POS_WITH_ONLINE_OFFLINE(25, "Merchant Unattended POS with Online and Offline Capability")
}
