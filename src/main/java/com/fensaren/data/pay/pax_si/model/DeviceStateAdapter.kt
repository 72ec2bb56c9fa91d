/*
 * Maps DeviceState to and from its integer id for Gson; JSON null becomes null, and unknown ids
 * throw.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class DeviceStateAdapter : TypeAdapter<DeviceState>() {

    override fun read(`in`: JsonReader): DeviceState? {
        // Tolerate null
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull(); return null
        }

        val id = `in`.nextInt()                               // JSON gives {"device_state":1}
        // Picks the constant whose id equals the number read, so 2 gives QR_CODE and 5 throws
        // IllegalArgumentException.
        return DeviceState.values().firstOrNull { it.id == id }
            ?: throw IllegalArgumentException("Unknown DeviceState value: $id")
    }

    override fun write(out: JsonWriter, value: DeviceState?) {
        if (value == null) out.nullValue() else out.value(value.id)
    }
}
