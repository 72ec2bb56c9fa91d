/*
 * Holds one in-store report as a plain value object whose sections are separate report models.
 */
package com.fensaren.data.report.model

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Each section is nullable without a default, so callers pass all eleven and check for null on
 * read; five sections share AmountQuantityReportModel.
 */
@StabilityInferred(parameters = 0)
data class InStoreReportModel(
    val completed_order_summary: InStoreCompletedOrderSummaryModel?,
    val checkout_report: InStoreCheckoutReportModel?,
    val category_report: AmountQuantityReportModel?,
    val product_report: AmountQuantityReportModel?,
    val sales_summary: SalesSummaryModel?,
    val extra_needing_report: AmountQuantityReportModel?,
    val extra_option_report: AmountQuantityReportModel?,
    val cash_drawer_report: CashDrawerReportModel?,
    val performance_report: AmountQuantityReportModel?,
    val special_case_report: SpecialCaseReportModel?,
    val tax_report: TaxReportModel?
)
