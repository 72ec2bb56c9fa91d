/*
 * Wraps a dish click handler so it passes its dish to onClick only when not disabled.
 */
package com.fensaren.phone_order.place_order.ui.view

import com.fensaren.data.dish.model.DishesModel

class DishClickAction(
    private val isDisabled: Boolean,
    private val onClick: (DishesModel) -> Unit,
    private val dish: DishesModel,
) : () -> Unit {
    override fun invoke() {
        if (!isDisabled) onClick(dish)
    }
}
