package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.JsonAdapter

/**
 * Issuer Enum with custom serialization to convert to/from integer values.
 */
@JsonAdapter(IssuerAdapter::class)
enum class Issuer(val value: Int) {
    /**
     * The JSON carries only these integers, so changing a value breaks reading and writing; codes
     * between 2 and 6 have no entry.
     */
    TOURIST(0),
    ISRACARD(1),
    CAL(2),
    LEUMICARD(6)
}
