/*
 * Holds an order's payment totals and cost lists as mutable properties, each defaulting to zero,
 * false or null, so a partly filled summary is still a valid object.
 */
package com.fensaren.data.order.model.detail

import com.fensaren.data.checkout.model.AdditionalCostsList
import com.fensaren.data.order.model.AdditionalCostModel

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor for this
 * class.
 */
data class PaymentSummary(
        var is_split_checkout:Boolean=false,
        var items_sub_amount: Long = 0,
        var additional_costs_amount: Long = 0,
        var discount_amount: Long = 0,
        var pay_amount: Long=0,
        var payment_infos: List<PaymentInfos>? =null,
        var payable_amount: Long = 0,
        var unpaid_amount: Long = 0,
        var additional_costs: List<AdditionalCostsList>?=null,
        var unpaid_additional_costs: List<AdditionalCostModel>?=null
)
