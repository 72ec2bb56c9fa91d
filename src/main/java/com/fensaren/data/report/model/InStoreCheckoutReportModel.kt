/*
 * Collects item and refund_items lists of InStoreCheckoutReportItemModel plus four Long totals;
 * every field is nullable.
 */
package com.fensaren.data.report.model

data class InStoreCheckoutReportModel(
    val items: List<InStoreCheckoutReportItemModel>?,
    val refund_items: List<InStoreCheckoutReportItemModel>?,
    val net_sales_total: Long?,
    val receive_total: Long?,
    val refund_total: Long?,
    val payable_tax_total: Long?
)
