/*
 * Holds an order's payment details: who took payment, when and how, fees, and the amount breakdown
 * with additional charges, temporary charges and round-down.
 */
package com.fensaren.data.order.model

/**
 * Every property has a default, so an instance can be built with no arguments.
 */
data class PaymentInfos(
    var cashier_name: String? = "",
    var change_amount: Long? = 0,
    var pay_time: Long? = 0,
    var payment_method: String?="",
    var transaction_fee: Long? = 0,

    var items_sub_amount: Long? = 0,
    var additional_costs_amount: Long? = 0,
    var additional_costs: List<AdditionalCost>? = null,
    var discount_amount: Long? = 0,
    var pay_amount: Long? = 0,
    var payable_amount: Long? = 0,
    var pay_amount_infos: List<PayAmountInfos>? = null,
    var round_down_total: Long? = 0,
    var temporary_charges: List<AdditionalCost>? = null,
    var temporary_charge_total: Long? = 0



    )
