/*
 * Converts ResultCode to and from a bare JSON integer for Gson, using ResultCode.fromCode on read.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ResultCodeAdapter : TypeAdapter<ResultCode>() {

    /**
     * A JSON null is consumed and yields null. A number with no matching constant, such as 5,
     * throws and aborts the whole parse.
     */
    override fun read(reader: JsonReader): ResultCode? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val code = reader.nextInt()
        return ResultCode.fromCode(code) ?:
        throw IllegalArgumentException("Unknown ResultCode value: $code")
    }

    override fun write(writer: JsonWriter, value: ResultCode?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // Only the integer code is written; result and msg never reach the JSON.
            writer.value(value.code)
        }
    }
}
