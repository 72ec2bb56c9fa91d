/*
 * Resolves a grid index to the key of the dish at that position.
 */
package com.fensaren.phone_order.place_order.ui.view

import com.fensaren.data.dish.model.DishesModel

internal class DishesKeyFn(
    private val key: (DishesModel) -> Any,
    private val items: List<DishesModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
