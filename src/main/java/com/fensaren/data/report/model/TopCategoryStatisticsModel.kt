/*
 * Bundles a list of category entries with overall sales amount, quantity and their ratios; all
 * fields may be null.
 */
package com.fensaren.data.report.model

data class TopCategoryStatisticsModel(
    val items: List<TopCategoryStatisticsItemModel>?,
    val sales_amount: Long?, // 销售金额
    val sales_amount_ratio: Double?, // 销售金额比
    val sales_quantity: Int?, // 销售数量(件)
    val sales_quantity_ratio: Double? // 销售数量比
)
