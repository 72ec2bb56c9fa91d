/*
 * Converts PaymentsLink to and from its Int code for Gson, with JSON null mapping to a null value
 * both ways.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class PaymentsLinkAdapter : TypeAdapter<PaymentsLink>() {
    override fun write(out: JsonWriter, value: PaymentsLink?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value.value)
        }
    }

    override fun read(`in`: JsonReader): PaymentsLink? {
        if (`in`.peek() == JsonToken.NULL) {
            // Consumes the null token so the reader moves past it.
            `in`.nextNull()
            return null
        } else {
            val intValue = `in`.nextInt()
            // Scans constants in declaration order for a matching code; for example, 2 returns
            // LINK_TO_DOLLAR.
            for (enumConstant in PaymentsLink.values()) {
                if (enumConstant.value == intValue) {
                    return enumConstant
                }
            }
            // Any code other than 0, 1 or 2 fails deserialization.
            throw IllegalArgumentException("Unknown PaymentsLink value: $intValue")
        }
    }
}
