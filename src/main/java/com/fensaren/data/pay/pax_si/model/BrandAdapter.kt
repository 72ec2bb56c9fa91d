/*
 * Converts Brand to and from its integer code in JSON, in the same way as AcquirerAdapter; null
 * passes through unchanged in both directions.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class BrandAdapter : TypeAdapter<Brand?>() {
    @Throws(IOException::class)
    override fun read(`in`: JsonReader): Brand? {
        if (`in`.peek() != JsonToken.NULL) {
            val brandValue = `in`.nextInt()
            // Matches on value, not on ordinal or name; 9 or any other unlisted code throws
            // IllegalArgumentException.
            return Brand.entries.find { it.value == brandValue }
                ?: throw IllegalArgumentException("Unknown Brand value: $brandValue")
        } else {
            `in`.nextNull()
            return null
        }
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: Brand?) {
        if (value == null) {
            out.nullValue()
        } else {
            // Writes only the number, so brandName never reaches the JSON.
            out.value(value.value)
        }
    }
}
