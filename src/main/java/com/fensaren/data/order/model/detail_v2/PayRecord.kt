/*
 * Holds one payment record of an order: paid, payable, discount, change and rounding amounts as
 * Long values, plus lists of additional costs, pay infos, temporary charges, special discounts and
 * paid dish taxes.
 */
package com.fensaren.data.order.model.detail_v2

import com.fensaren.data.checkout.model.AdditionalCostsList

/**
 * Only the last four properties have no default, so every constructor call must pass them, even
 * when null.
 */
data class PayRecord(
    var additional_costs: List<AdditionalCostsList>? = null,
    var additional_costs_paid_amount: Long? = 0,
    var cashier_name: String = "",
    var change_amount: Long = 0L,
    var discount_amount: Long = 0L,
    var discount_total: Long = 0L,
    var dishes_paid_amount: Long = 0L,
    var paid_amount: Long = 0L,
    var pay_at: Long = 0L,
    var pay_amount_infos: List<PayInfo>? = null,
    var payable_amount: Long = 0L,
    var temporary_charge_list: List<AdditionalCost>? = null,
    var round_down_amount: Long = 0L,
    var coupon_total: Long? = 0,
    var special_discount_list: List<AdditionalCostsList>? = null,
    val special_discount_total: Long?,
    val paid_service_fee: ServiceFeeModel?,
    val paid_package_fee: Long?,
    val paid_dishes_taxes: List<TaxModel>?,
)
