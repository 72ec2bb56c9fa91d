/*
 * Converts TerminalType to and from its bare integer code for Gson, writing JSON null for null and
 * matching the code against each entry on read.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class TerminalTypeAdapter : TypeAdapter<TerminalType>() {
    override fun write(out: JsonWriter, value: TerminalType?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value.value)
        }
    }

    override fun read(reader: JsonReader): TerminalType? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // A code of 22 yields ATTENDED_POS_WITH_ONLINE_OFFLINE, while a code such as 23 matches no
        // entry and throws.
        val value = reader.nextInt()
        return TerminalType.values().find { it.value == value }
            ?: throw IllegalArgumentException("Unknown TerminalType value: $value")
    }
}
