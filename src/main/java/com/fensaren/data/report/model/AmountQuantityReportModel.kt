/*
 * Amount and quantity totals with a nullable list of report item rows.
 */
package com.fensaren.data.report.model

data class AmountQuantityReportModel(
    val amount: Long?,
    val quantity: Int?,
    val items: List<AmountQuantityReportItemModel>?,
)
