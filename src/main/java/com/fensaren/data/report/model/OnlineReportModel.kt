/*
 * Combines completed totals, order sources, product, checkout and tax reports, and any section may
 * be null.
 */
package com.fensaren.data.report.model

data class OnlineReportModel (
    val completed:OnlineCompletedModel?,
    val order_source: List<OrderSourceModel>?,
    val product_report:AmountQuantityReportModel?,
    val checkout_report:InStoreCheckoutReportModel?,
    val tax:TaxReportModel?
)
