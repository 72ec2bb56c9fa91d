package com.fensaren.data.order.model

import com.fensaren.data.order.model.confirm.OrderCalculateServiceFeeTaxModel

/**
 * One additional cost of an order calculation. taken_type "fixed_amount" means [value] is an
 * amount, otherwise a percentage; [tax] is null when the cost is not taxed.
 */
data class OrderCalculateAdditionalCostModel(
    val name: String = "",
    val amount: Long = 0,
    val taken_type: String? = "",
    val value: String = "",
    val tax: OrderCalculateServiceFeeTaxModel? = null
)
