package com.fensaren.data.report.model

/**
 * Top Dish Category Detail Report Model
 *
 */
data class TopDishCategoryDetailReportModel(
    val categories: List<DishCategoryModel>?,
)
