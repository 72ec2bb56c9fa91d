/*
 * Holds a service fee amount with its tax and calculation method; every field is nullable and has
 * no default.
 */
package com.fensaren.data.order.model.detail_v2

data class ServiceFeeModel(
    val amount: Long?,
    val tax: TaxModel?,
    val cal_method: CallMethod?,
)
