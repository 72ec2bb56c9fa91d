/*
 * Converts CNPTransactionType to and from its integer code in JSON; null comes back as null and
 * unmatched codes throw.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class CNPTransactionTypeAdapter: TypeAdapter<CNPTransactionType?>() {
    @Throws(IOException::class)
    override fun read(`in`: JsonReader): CNPTransactionType? {
        // Peeking first lets a JSON null through without nextInt failing on it.
        if (`in`.peek() != JsonToken.NULL) {
            val cnpValue = `in`.nextInt()
            // Codes start at 1, so a 0 in the JSON throws here instead of mapping to a default.
            return CNPTransactionType.entries.find { it.value == cnpValue }
                ?: throw IllegalArgumentException("Unknown CNPTransactionType value: $cnpValue")
        } else {
            `in`.nextNull()
            return null
        }
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: CNPTransactionType?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value.value)
        }
    }
}
