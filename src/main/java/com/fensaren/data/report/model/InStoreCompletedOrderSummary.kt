/*
 * Carries amounts, quantities and a tax total for completed in-store orders in one currency; only
 * sales_summary and store_details are nullable.
 */
package com.fensaren.data.report.model

data class InStoreCompletedOrderSummary(
    val currency: String,
    val net_sales_amount: Long,
    val paid_amount: Long,
    val paid_quantity: Int,
    val refunded_amount: Long,
    val refunded_quantity: Int,
    val sales_details: InStoreSalesDetails,
    val sales_summary: SalesSummaryModel?,
    val store_details: List<InStoreStoreDetails>?,
    val payable_tax_total: Long
)
