/*
 * Credit-term codes that CreditTermsAdapter reads and writes as bare integers; the numbers 4, 5
 * and 7 have no constant.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(com.fensaren.data.pay.pax_si.model.CreditTermsAdapter::class)
enum class CreditTerms(val value: Int) {
    REGULAR(1),
    ISRACARD_VISA_MAOF_30(2),
    IMMIDIATE(3),
    CREDIT_FIXED(6),
    PAYMENTS(8)
}
