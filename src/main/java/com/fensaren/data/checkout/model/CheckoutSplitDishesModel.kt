/*
 * Describes one dish line of a split checkout, with sub_items of the same type forming a tree;
 * quantity, special_discount, uid and sub_items are var, so a line can be changed in place.
 */
package com.fensaren.data.checkout.model

import com.fensaren.data.order.model.detail.DishItem
import com.fensaren.data.order.model.detail.ExtraValues
import java.io.Serializable

/**
 * The default quantity is 0, so quantity2 gives 0, not 1; only an explicit null yields 1. Equality
 * and copy ignore quantity2, since it is no constructor field.
 */
data class CheckoutSplitDishesModel(
    val sub_order_id: String? = "",
    val id: String? = "",
    var quantity: Int? = 0,
    var special_discount: SpecialDiscountModel? = null,
    val item_price_tax: Long? = null,
    var uid: String = "",
    var sub_items: MutableList<CheckoutSplitDishesModel>? = null,
    val spu_name: String = "",
    val item_sale_price: Long = 0L,
    val spec_name: String = "",
    val extra_needing_list: List<ExtraValues>? = null,
    val extra_option_list: List<ExtraValues>? = null,
    val dishesItem: DishItem? = null
):Serializable {

    // Falls back to a single item when no quantity is set
    val quantity2: Int
        get() = quantity ?: 1

}
