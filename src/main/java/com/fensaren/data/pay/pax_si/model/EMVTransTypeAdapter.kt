/*
 * Reads and writes EMVTransType as its integer value for Gson, mapping JSON null to null in both
 * directions.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class EMVTransTypeAdapter : TypeAdapter<EMVTransType>() {
    override fun read(`in`: JsonReader): EMVTransType? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val id = `in`.nextInt()
        // Searches the constants for a matching value; 53 resolves to TRANS_REFUND, while 4,
        // absent from the enum, throws.
        return EMVTransType.values().firstOrNull { it.value == id }
            ?: throw IllegalArgumentException("Unknown EMVTransType value: $id")
    }

    override fun write(out: JsonWriter, value: EMVTransType?) {
        if (value == null) out.nullValue() else out.value(value.value)
    }
}
