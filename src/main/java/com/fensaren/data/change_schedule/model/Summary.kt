/*
 * Holds a money breakdown read from JSON. Annotated properties take snake_case keys, and the rest
 * use their own names as keys. Itemised temporary charges, special discounts, dish taxes, exempt
 * taxes and additional costs come as lists of AdditionalCostsListModel, alongside single totals.
 */
package com.fensaren.data.change_schedule.model

import com.google.gson.annotations.SerializedName
import com.fensaren.data.checkout.model.AdditionalCostsListModel
import com.fensaren.data.order.model.detail_v2.ServiceFeeModel

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Keys absent from
 * the JSON then stay at zero, or at null for the lists, service_fee, package_fee, payable_tax and
 * sub_total. The var amounts can still be changed after parsing.
 */
data class Summary(
    @SerializedName("additional_costs")
    val additionalCosts: List<AdditionalCostsListModel>? = null,
    @SerializedName("change_amount") val changeAmount: Long = 0L,
    @SerializedName("discount_amount") val discountAmount: Long = 0L,
    @SerializedName("dishes_total_amount") val dishesTotalAmount: Long = 0L,
    @SerializedName("net_sales") val netSales: Long = 0L,
    @SerializedName("refund_amount") val refundAmount: Long = 0L,
    var coupon_total_amount : Long? = 0,
    var round_down_total_amount : Long = 0L,
    var temporary_charge_amount : Long = 0L,
    val temporary_charges: List<AdditionalCostsListModel>? = null,
    var special_discount_amount : Long = 0L,
    val special_discounts: List<AdditionalCostsListModel>? = null,
    val dishes_taxes: List<AdditionalCostsListModel>? = null,
    val exempt_taxes: List<AdditionalCostsListModel>? = null,
    val service_fee: ServiceFeeModel? = null,
    val package_fee: Long? = null,
    val payable_tax: Long? = null,
    val sub_total: Long? = null,
)
