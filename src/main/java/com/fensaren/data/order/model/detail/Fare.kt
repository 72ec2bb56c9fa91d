/*
 * Holds a price breakdown as nullable Long totals plus a currency, listed additional costs, taxes,
 * a service fee and dual-price entries from other model types. Fields from coupon_total onward
 * have defaults, so callers may leave them out, but the first fourteen have no defaults and must
 * always be passed, though null is allowed.
 */
package com.fensaren.data.order.model.detail

import com.fensaren.data.checkout.model.AdditionalCostsList
import com.fensaren.data.order.model.detail_v2.AdditionalCost
import com.fensaren.data.order.model.detail_v2.DualPriceFareModel
import com.fensaren.data.order.model.detail_v2.ServiceFeeModel
import com.fensaren.data.order.model.detail_v2.TaxModel

/**
 * Only unpaid_total and special_discount_list are var, so they can change after construction;
 * unpaid_total defaults to 0 while every other default is null.
 */
data class Fare(
    val additional_cost_total: Long?,
    val additional_costs: List<AdditionalCost>?,
    val currency: String?,
    val delivery_fee: Long?,
    val discount_total: Long?,
    val discount_amount: Long?,
    val dishes_origin_total: Long?,
    val dishes_total: Long?,
    val order_total: Long?,
    val pay_in_total: Long?,
    val receivable_total: Long?,
    val refund_total: Long?,
    val temporary_charge_total: Long?,
    val round_down_total: Long?,
    val coupon_total: Long? = null,
    var unpaid_total: Long? = 0,
    var special_discount_list: List<AdditionalCostsList>? = null,
    val special_discount_total: Long? = null,
    val service_fee: ServiceFeeModel? = null,
    val package_fee: Long? = null,
    val dishes_taxes: List<TaxModel>? = null,
    val dishes_total_pre_tax: Long? = null,
    val is_sale_price_inclusive_tax: Boolean? = null,
    val version: String? = null,
    val dual_price_fare_list: List<DualPriceFareModel>? = null
)
