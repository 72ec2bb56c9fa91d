/*
 * Converts CreditTerms to and from its bare JSON integer, and passes JSON null through as Kotlin
 * null in both directions.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CreditTermsAdapter : TypeAdapter<CreditTerms?>() {
    override fun read(`in`: JsonReader): CreditTerms? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val id = `in`.nextInt()
        // Linear scan of the constants; for example 8 yields PAYMENTS, while 4 matches none and
        // throws.
        return CreditTerms.values().firstOrNull { it.value == id }
            ?: throw IllegalArgumentException("Unknown CreditTerms value: $id")
    }

    override fun write(out: JsonWriter, value: CreditTerms?) {
        if (value == null) out.nullValue() else out.value(value.value)
    }
}
