package com.fensaren.data.checkout.fee.model

/**
 * How a service fee or additional cost is worked out: taken_type "fixed_amount" or a percentage
 * [value] of the base, rounded by [round_unit]; is_taxable adds tax at the element's rate.
 */
data class CalMethod(
    var taken_type: String = "",
    var value: String = "",
    var round_unit: String = "",
    var is_taxable: Boolean = false
)
