/*
 * Turns a per-dish key function into a key lookup by index over the given list.
 */
package com.fensaren.phone_order.place_order.ui.view

import com.fensaren.data.dish.model.DishesModel

internal class DishesDefaultKeyFn(
    private val key: (DishesModel) -> Any,
    private val items: List<DishesModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
