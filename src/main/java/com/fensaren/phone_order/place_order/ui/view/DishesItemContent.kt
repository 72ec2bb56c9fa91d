/*
 * Renders one grid cell by looking up the dish at the given index and passing it to DishesItem.
 * Every cell gets the same SnapshotStateMap of selections and the same chooseDishes callback. The
 * index must lie within items, or the lookup throws.
 */
package com.fensaren.phone_order.place_order.ui.view

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.fensaren.phone_order.place_order.model.SelectedDishes
import com.fensaren.data.dish.model.DishesModel

internal class DishesItemContent(
    private val items: List<DishesModel>,
    private val selectedDishes: SnapshotStateMap<String, SelectedDishes>,
    private val chooseDishes: (DishesModel) -> Unit,
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        val dishes = items[index]
        DishesItem(dishes, selectedDishes, chooseDishes)
    }
}
