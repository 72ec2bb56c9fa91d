package com.fensaren.data.report.model

/**
 * Top Dish Category Report Model
 *
 */
data class TopDishCategoryReportModel(
    val currency: String?,
    val others_statistics: OthersStatisticsModel?,
    val sales_amount: Long?,
    val sales_quantity: Int?,
    val topn_statistics: TopCategoryStatisticsModel?

)
