/*
 * Pairs a nullable Int amount with a nullable Int count.
 */
package com.fensaren.data.pay.pax_si.model

data class PaymentSummary(
    val amount: Int?,
    val count: Int?
)
