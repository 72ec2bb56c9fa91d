/*
 * Groups one payment record's cashier name, numeric values held as Long, and nested lists of
 * PayAmountInfos, additional cost, temporary charge, special discount and tax models; every
 * property is nullable.
 */
package com.fensaren.data.order.model.detail

import com.fensaren.data.checkout.model.AdditionalCostsList
import com.fensaren.data.order.model.AdditionalCostModel
import com.fensaren.data.order.model.detail_v2.ServiceFeeModel
import com.fensaren.data.order.model.detail_v2.TaxModel

/**
 * Only special_discount_list is mutable. It and the three paid_ fields default to null, while
 * every other property has no default and must be supplied, even if as null.
 */
data class PayRecord(
    val additional_costs: List<AdditionalCostModel>?,
    val additional_costs_paid_amount: Long?,
    val cashier_name: String?,
    val change_amount: Long?,
    val discount_amount: Long?,
    val discount_total: Long?,
    val dishes_paid_amount: Long?,
    val paid_amount: Long?,
    val pay_amount_infos: List<PayAmountInfos>?,
    val pay_at: Long?,
    val payable_amount: Long?,
    val temporary_charge_list: List<TemporaryCharge>?,
    val round_down_amount: Long?,
    val coupon_total: Long?,
    var special_discount_list: List<AdditionalCostsList>? = null,
    val special_discount_total: Long?,
    val paid_service_fee: ServiceFeeModel? = null,
    val paid_package_fee: Long? = null,
    val paid_dishes_taxes: List<TaxModel>? = null,
)
