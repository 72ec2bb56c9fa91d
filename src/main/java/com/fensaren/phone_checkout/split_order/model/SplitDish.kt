/*
 * Holds one dish row in a split. Price, quantity and selection are Compose MutableState so UI
 * edits show at once, while total_quantity, dish_price and the source DishItem stay fixed.
 */
package com.fensaren.phone_checkout.split_order.model

import androidx.compose.runtime.MutableState
import com.fensaren.data.order.model.detail.DishItem
import com.fensaren.data.order.model.detail.ExtraValues

data class SplitDish(
    val dishes_price: MutableState<Long>,
    val quantity: MutableState<Int>,
    val isSelected: MutableState<Boolean>,
    val dish_id: String,
    val dish_name: String,
    val dish_attrs: List<String>,
    val total_quantity: Int,
    val dish_price: Long,
    val sub_order_id: String,
    val spec_name: String?,
    val extra_needing_list: List<ExtraValues>? = null,
    val extra_option_list: List<ExtraValues>? = null,
    val dishesItem: DishItem
)
