/*
 * Converts Acquirer to and from a bare JSON integer. JSON null maps to Kotlin null in both
 * directions, and a number that matches no entry fails instead of yielding a default.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class AcquirerAdapter : TypeAdapter<Acquirer?>() {
    @Throws(IOException::class)
    override fun read(`in`: JsonReader): Acquirer? {
        if (`in`.peek() != JsonToken.NULL) {
            val acquirerValue = `in`.nextInt()
            // Searches the entries for a matching value; a code such as 3, which no entry holds,
            // throws instead of returning UNKNOWN.
            return Acquirer.entries.find { it.value == acquirerValue }
                ?: throw IllegalArgumentException("Unknown Acquirer value: $acquirerValue")
        } else {
            // Consumes the null token so the reader moves past it to the next value.
            `in`.nextNull()
            return null
        }
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: Acquirer?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value.value)
        }
    }
}
