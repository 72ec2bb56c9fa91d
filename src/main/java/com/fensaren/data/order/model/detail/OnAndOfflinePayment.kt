/*
 * Holds one order's payment figures as a data class with no logic of its own. Amounts and totals
 * are nullable Long values. Paid and unpaid breakdowns cover additional costs, service fees,
 * package fees and dish taxes, alongside payment records, per-amount pay infos and payment
 * identifiers.
 */
package com.fensaren.data.order.model.detail

import com.fensaren.data.checkout.model.AdditionalCostsList
import com.fensaren.data.order.model.AdditionalCostModel
import com.fensaren.data.order.model.detail_v2.ServiceFeeModel
import com.fensaren.data.order.model.detail_v2.TaxModel
import com.fensaren.data.order.model.detail_v2.UnpaidDishesTaxesModel

/**
 * Every property is nullable, but only those with a null default may be left out when
 * constructing; the rest must be passed, even if as null. Generated equals, hashCode and copy
 * cover all constructor properties. special_discount_list is the only var, so it can be reassigned
 * after construction, which also changes equality and hashCode.
 */
data class OnAndOfflinePayment (

    val additional_costs: List<AdditionalCostModel>?,
    val additional_costs_paid_amount: Long?,
    val change_amount: Long?,
    val coupon_total: Long? = null,
    val round_down_amount: Long? = null,
    val discount_amount: Long?,
    val discount_total: Long?,
    val dishes_paid_amount : Long? ,
    val paid_amount: Long?,
    val pay_amount_infos: List<PayAmountInfos>?,
    val pay_records: List<PayRecord>?,
    val payable_amount: Long?,
    val unpaid_additional_costs: List<AdditionalCostModel>?,
    val unpaid_amount: Long?,
    val pay_at: Long?,
    val payment_id: String?,
    val platform_trade_id : String?,
    val transaction_fee: Long?,
    val temporary_charge_amount: Long?,
    var special_discount_list : List<AdditionalCostsList>? = null,
    val special_discount_total: Long?,
    val special_discount_amount: Long?,
    val unpaid_service_fee: ServiceFeeModel? = null,
    val unpaid_package_fee: Long? = null,
    val paid_service_fee: ServiceFeeModel? = null,
    val paid_package_fee: Long? = null,
    val paid_dishes_taxes: List<TaxModel>? = null,
    val tax_special_discount_total: Long? = null,
    val tax_discount_amount: Long? = null,
    val unpaid_dishes_taxes: List<UnpaidDishesTaxesModel>? = null

)
