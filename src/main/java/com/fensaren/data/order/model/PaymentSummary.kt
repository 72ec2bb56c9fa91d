/*
 * Holds an order's payment totals as Gson-mapped Long amounts. Some properties take their JSON
 * keys directly from snake_case names, others through @SerializedName, and every field is mutable
 * with a default.
 */
package com.fensaren.data.order.model

import com.google.gson.annotations.SerializedName
import com.fensaren.data.checkout.model.AdditionalCostsList

/**
 * Amounts stay as raw Long values in whatever unit the JSON carries; the two nullable totals
 * default to 0 rather than null.
 */
data class PaymentSummary(
    var is_split_checkout: Boolean = false,
    var items_sub_amount: Long = 0,
    var additional_costs_amount: Long = 0,
    var discount_amount: Long = 0,
    var pay_amount: Long = 0,
    var payment_infos: List<PaymentInfos>? = null,
    @SerializedName("payable_amount")
    var payableAmount: Long = 0,
    @SerializedName("unpaid_amount")
    var unpaidAmount: Long = 0,
    @SerializedName("additional_costs")
    var additionalCosts: List<AdditionalCostsList>? = null,
    @SerializedName("unpaid_additional_costs")
    var unpaidAdditionalCosts: List<AdditionalCost>? = null,
    var temporary_charge_total: Long? = 0,
    var round_down_total: Long? = 0
)
