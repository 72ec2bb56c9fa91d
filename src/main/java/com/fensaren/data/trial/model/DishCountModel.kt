package com.fensaren.data.trial.model

/**
 * 菜品总数
 */
data class DishCountModel(
    var dishes_total: Int = 0,
)
