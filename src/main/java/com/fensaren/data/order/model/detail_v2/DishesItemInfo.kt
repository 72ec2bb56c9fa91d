/*
 * Wraps a list of dishes with a total; omitted JSON keys keep the defaults.
 */
package com.fensaren.data.order.model.detail_v2

data class DishesItemInfo(
    var total: Int? = 0,
    var items: List<DishesItem>? = null
)
