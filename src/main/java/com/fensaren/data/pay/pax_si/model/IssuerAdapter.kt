/*
 * Converts Issuer to and from its integer value in JSON for Gson, which uses this adapter through
 * the annotation on Issuer. A JSON null reads and writes as a Kotlin null.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class IssuerAdapter : TypeAdapter<Issuer?>() {

    override fun write(out: JsonWriter, value: Issuer?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value.value) // Writes the integer value
        }
    }

    override fun read(`in`: JsonReader): Issuer? {
        return if (`in`.peek() == JsonToken.NULL) {
            // The null token must be consumed here, or the reader would stay in front of it and
            // the next read would fail.
            `in`.nextNull()
            null
        } else {
            val intValue = `in`.nextInt()
            // Lookup goes by value, not by ordinal: 6 gives LEUMICARD, while 3, 4 or 5 throw.
            Issuer.values().find { it.value == intValue }
                ?: throw IllegalArgumentException("Unknown Issuer value: $intValue")
        }
    }
}
