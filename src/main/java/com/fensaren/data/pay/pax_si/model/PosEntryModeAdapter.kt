/*
 * Converts PosEntryMode to and from its integer JSON code for Gson: writing emits the code or a
 * JSON null, and reading turns null back into null and any number into the constant with that
 * code.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class PosEntryModeAdapter : TypeAdapter<PosEntryMode?>() {
    override fun write(out: JsonWriter, value: PosEntryMode?) {
        if (value == null) out.nullValue() else out.value(value.value)
    }

    override fun read(reader: JsonReader): PosEntryMode? {
        return when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull(); null
            }

            else -> {
                val intValue = reader.nextInt()
                // Searches all constants one by one; a code that no constant has, such as 3,
                // throws instead of yielding null.
                PosEntryMode.values().find { it.value == intValue }
                    ?: throw IllegalArgumentException("Unknown PosEntryMode value: $intValue")
            }
        }
    }
}
