/*
 * Terminal display states, serialized by DeviceStateAdapter as their integer id, 0 through 3.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(com.fensaren.data.pay.pax_si.model.DeviceStateAdapter::class)
enum class DeviceState(val id: Int) {
    IDLE(0), BUTTONS_TABLE(1), QR_CODE(2), IDLE_IMAGE(3)
}
