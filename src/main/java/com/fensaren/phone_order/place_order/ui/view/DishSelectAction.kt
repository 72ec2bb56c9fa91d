/*
 * Handles a dish pick by passing it to the view model's selectDish first and then running
 * onSelected; invoke only delegates to selectDish.
 */
package com.fensaren.phone_order.place_order.ui.view

import com.fensaren.data.dish.model.DishesModel
import com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel

internal class DishSelectAction(
    private val viewModel: PlaceOrderViewModel,
    private val onSelected: () -> Unit,
) : (DishesModel) -> Unit {
    override fun invoke(dishes: DishesModel) {
        selectDish(dishes)
    }

    private fun selectDish(dishes: DishesModel) {
        viewModel.selectDish(dishes)
        onSelected()
    }
}
