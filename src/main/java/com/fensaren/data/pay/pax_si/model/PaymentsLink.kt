/*
 * Three link modes, each read and written by Gson as its Int code through PaymentsLinkAdapter.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(PaymentsLinkAdapter::class)
enum class PaymentsLink(val value: Int) {
    NOT_LINKED(0),
    LINK_TO_CPI(1),
    LINK_TO_DOLLAR(2)
}
