/*
 * Carries in-store sales totals as Long amounts together with lists of additional costs, special
 * discounts and dish taxes.
 */
package com.fensaren.data.report.model

import androidx.compose.runtime.internal.StabilityInferred
import com.fensaren.data.checkout.model.TaxParamsModel
import com.fensaren.data.order.model.AdditionalCost

/**
 * Only the three lists and coupon_total are nullable; every other total is a required Long.
 */
@StabilityInferred(parameters = 0)
data class InStoreSalesDetails(
    val additional_costs_total_list: List<AdditionalCost>?,
    val discount_total: Long,
    val extra_needing_sales_total: Long,
    val product_sales_total: Long,
    val round_down_total: Long,
    val temporary_charge_total: Long,
    val special_discount_list: List<AdditionalCost>?,
    val service_fee_total: Long,
    val package_fee_total: Long,
    val dishes_taxes: List<TaxParamsModel>?,
    val coupon_total: Long?
)
