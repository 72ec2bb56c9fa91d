/*
 * Codes three CNP transaction kinds as JSON integers 1 to 3; no entry holds 0.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(CNPTransactionTypeAdapter::class)
enum class CNPTransactionType(val value: Int) {
    CNP_BY_SIGNATURE(1),
    CNP_BY_PHONE(2),
    CNP_BY_INTERNET(3)
}
