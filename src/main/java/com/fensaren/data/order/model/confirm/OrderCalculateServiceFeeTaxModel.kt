/*
 * Tax part of OrderCalculateServiceFeeModel: Long amounts, a String rate, every field nullable.
 */
package com.fensaren.data.order.model.confirm

data class OrderCalculateServiceFeeTaxModel(
    val amount: Long?,
    val exempt_amount: Long?,
    val is_discounted: Boolean?,
    val name: String?,
    val payable_amount: Long?,
    val rate: String?
)
