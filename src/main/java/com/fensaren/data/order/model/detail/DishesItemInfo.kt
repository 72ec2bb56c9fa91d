package com.fensaren.data.order.model.detail

import java.io.Serializable

/**
 * The dishes of a sub-order.
 */
data class DishesItemInfo(
    val total: Int? = 0,
    val items: List<DishItem>? = null
) : Serializable
