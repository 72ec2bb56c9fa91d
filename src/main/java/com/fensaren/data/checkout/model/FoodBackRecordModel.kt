/*
 * Wraps a nullable list of dishes, each described by a FoodBackRecordDishModel.
 */
package com.fensaren.data.checkout.model

data class FoodBackRecordModel(
    val dishes_items: List<FoodBackRecordDishModel>?
)
