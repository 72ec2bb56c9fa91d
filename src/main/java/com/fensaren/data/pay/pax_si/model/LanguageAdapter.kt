/*
 * Maps Language to and from its code string in JSON for Gson, which uses this adapter through the
 * annotation on Language. A JSON null reads and writes as null.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class LanguageAdapter : TypeAdapter<Language?>() {

    override fun write(out: JsonWriter, value: Language?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value.code) // Writes the code string
        }
    }

    override fun read(`in`: JsonReader): Language? {
        return if (`in`.peek() == JsonToken.NULL) {
            // Consuming the null token keeps the reader in step for the next value.
            `in`.nextNull()
            null
        } else {
            val str = `in`.nextString()
            // The match is exact and case-sensitive: "Hebrew" gives HEBREW, but "hebrew" throws.
            Language.values().find { it.code == str }
                ?: throw IllegalArgumentException("Unknown Language code: $str")
        }
    }
}
