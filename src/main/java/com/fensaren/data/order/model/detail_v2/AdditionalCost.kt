/*
 * Mutable amount, name and cal_method have defaults; tax stays null unless passed.
 */
package com.fensaren.data.order.model.detail_v2

data class AdditionalCost(
    var amount: Long = 0L,
    var name: String = "",
    var cal_method: CallMethod = CallMethod(),
    val tax: TaxModel? = null,
)
