/*
 * Click handler that passes its bound category's id to onSelect when invoked.
 */
package com.fensaren.phone_order.place_order.ui.view

import com.fensaren.data.dish.model.DishesCategory

internal class CategoryClickAction(
    private val onSelect: (String) -> Unit,
    private val category: DishesCategory,
) : () -> Unit {
    override fun invoke() {
        onSelect(category.id)
    }
}
