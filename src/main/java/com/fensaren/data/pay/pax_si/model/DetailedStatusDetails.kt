/*
 * Status model holding ashrait status text, a device state decoded from its integer by
 * DeviceStateAdapter, and an optional screen id.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.SerializedName

data class DetailedStatusDetails(
    @SerializedName("ashrait_status") val ashraitStatus: String
, @SerializedName("device_state") val deviceState: DeviceState                                                // MANDATORY
, @SerializedName("screen_id") val screenId: Int? = null                                                      // OPTIONAL
)
