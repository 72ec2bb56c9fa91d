/*
 * Summarizes completed online orders in one currency: paid and refunded amounts and counts, sales
 * details and an optional per-store breakdown.
 */
package com.fensaren.data.report.model

data class OnlineCompletedOrderSummary (
    val currency:String,
    val payable_tax_total:Long?,
    val net_sales_amount:Long,
    val paid_amount:Long,
    val paid_quantity:Int,
    val refunded_amount:Long,
    val refunded_quantity:Int,
    val sales_details: OnlineSalesDetails,
    val store_details : List<OnlineStoreDetails>?
)
