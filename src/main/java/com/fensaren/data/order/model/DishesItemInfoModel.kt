/*
 * Groups an order's dish lines together with an integer total.
 */
package com.fensaren.data.order.model

data class DishesItemInfoModel(
    val items: List<DishesItemInfoItemModel>,
    val total: Int
)
