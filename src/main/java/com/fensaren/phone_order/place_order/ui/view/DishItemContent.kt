/*
 * Renders one lazy-grid cell by taking the dish at the given index from items and drawing it with
 * the view model's selection map. Clicks go through a DishSelectAction built from the view model
 * and the selectDishes callback.
 */
package com.fensaren.phone_order.place_order.ui.view

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.fensaren.data.dish.model.DishesModel
import com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel

class DishItemContent(
    private val items: List<DishesModel>,
    private val viewModel: PlaceOrderViewModel,
    private val selectDishes: () -> Unit,
) : @Composable (LazyGridItemScope, Int) -> Unit {
    /**
     * An index outside items throws, so the grid's item count must come from this same list.
     */
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) = DishesItem(
        dish = items[index],
        selectedMap = viewModel.selectedDishesMap,
        onDishClick =
            DishSelectAction(
                viewModel = viewModel,
                onSelected = selectDishes,
            ),
    )
}
