/*
 * Totals for completed online orders: count, coupon, fee and tax amounts as Long, a per-tax
 * breakdown and extra costs from the checkout model, all nullable.
 */
package com.fensaren.data.report.model

import com.fensaren.data.checkout.model.AdditionalCostsList

data class OnlineCompletedModel (
    val coupon_amount:Long?,
    val order_amount:Long?,
    val order_quantity:Int?,
    val product_sales_amount:Long?,
    val dishes_taxes:List<ReportTaxModel>?,
    val service_fee:Long?,
    val package_fee:Long?,
    val delivery_fee:Long?,
    val payable_tax_total:Long?,
    val extra_fee: List<AdditionalCostsList>?,
    val net_sales_amount:Long?
)
