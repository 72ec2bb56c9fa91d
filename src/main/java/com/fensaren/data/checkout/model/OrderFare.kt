/*
 * Carries an order's money totals as Long amounts with a currency string, plus itemized special
 * discounts, temporary charges, fees and per-dish taxes.
 */
package com.fensaren.data.checkout.model

import com.fensaren.data.order.model.detail_v2.ServiceFeeModel
import com.fensaren.data.order.model.detail_v2.TaxModel

/**
 * Every parameter has a default, so any subset may be passed; the var totals can be reassigned
 * later, while the fee, tax and tax-inclusion fields stay fixed after construction.
 */
data class OrderFare(
    var additional_costs_total: Long? = 0,
    var change_total: Long = 0,
    var currency: String? = "",
    var discount_total: Long? = 0,
    var display_total: Long = 0,
    var items_origin_total: Long = 0,
    var items_sub_total: Long = 0,
    var product_total: Long = 0,
    var pay_total: Long = 0,
    var temporary_charge_total: Long = 0,
    var total_amount: Long = 0,
    var coupon_total: Long? = 0,
    var round_down_total: Long = 0,
    var special_discount_total: Long = 0,
    var special_discount_list: List<AdditionalCostsList>? = null,
    var temporary_charge_list: List<AdditionalCostsList>? = null,
    val delivery_fee: Long? = null,
    val service_fee: ServiceFeeModel? = null,
    val package_fee: Long? = null,
    val dishes_taxes: List<TaxModel>? = null,
    val is_sale_price_inclusive_tax: Boolean? = false
)
