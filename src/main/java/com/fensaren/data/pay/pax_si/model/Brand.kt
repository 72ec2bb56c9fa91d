package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.JsonAdapter

/**
 * Brand is read and written as the integer value, not brandName; an unlisted number fails parsing.
 */
@JsonAdapter(BrandAdapter::class)
enum class Brand(val value: Int, val brandName: String) {
    PL(0, "PL"),
    MASTERCARD(1, "MASTERCARD"),
    VISA(2, "VISA"),
    DINERS(3, "DINERS"),
    AMEX(4, "AMEX"),
    ISRACARD(5, "ISRACARD"),
    JCB(6, "JCB"),
    DISCOVER(7, "DISCOVER"),
    MAESTRO(8, "MAESTRO")
}
