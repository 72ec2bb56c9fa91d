/*
 * Holds the fare breakdown of one order as a plain data class: totals, fees and discounts as Long
 * amounts, plus optional lists of additional costs, taxes and dual-price fares.
 */
package com.fensaren.data.order.model.detail_v2

import com.fensaren.data.checkout.model.AdditionalCostsList

/**
 * Fields up to special_discount_list are var and can be changed after construction; the rest are
 * val and read-only. Nullable amounts start at 0 or null, so readers must handle null.
 */
data class OrderDetailFareModel(
    var additional_cost_total: Long = 0,
    var additional_costs: List<AdditionalCost>? = null,
    var currency: String = "",
    var delivery_fee: Long = 0,
    var discount_total: Long = 0,
    var dishes_origin_total: Long = 0,
    var dishes_total: Long = 0,
    var order_total: Long = 0,
    var pay_in_total: Long = 0,
    var receivable_total: Long = 0,
    var refund_total: Long? = 0,
    var temporary_charge_total: Long? = 0,
    var coupon_total: Long? = 0,
    var round_down_total: Long? = 0,
    var unpaid_total: Long? = 0,
    var special_discount_list: List<AdditionalCostsList>? = null,
    val special_discount_total: Long? = null,
    val service_fee: ServiceFeeModel? = null,
    val package_fee: Long? = null,
    val dishes_taxes: List<TaxModel>? = null,
    val dishes_total_pre_tax: Long? = null,
    val is_sale_price_inclusive_tax: Boolean?=null,
    val dual_price_fare_list: List<DualPriceFareModel>?=null
)
