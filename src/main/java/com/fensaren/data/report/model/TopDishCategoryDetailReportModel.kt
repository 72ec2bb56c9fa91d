package com.fensaren.data.report.model

import com.fensaren.data.shop.model.DishCategoryModel

/**
 * Top Dish Category Detail Report Model
 *
 */
data class TopDishCategoryDetailReportModel(
    val categories: List<DishCategoryModel>?,
)
