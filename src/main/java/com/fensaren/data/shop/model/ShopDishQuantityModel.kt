/*
 * Wraps a nullable dishes_total count that has no default value.
 */
package com.fensaren.data.shop.model

data class ShopDishQuantityModel(
    val dishes_total: Int?
)
