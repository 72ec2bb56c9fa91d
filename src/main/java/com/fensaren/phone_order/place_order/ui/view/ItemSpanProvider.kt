/*
 * Adapts a dish-based span function to the index-based form a lazy grid expects. It finds the dish
 * at the requested index and passes the scope through unchanged.
 */
package com.fensaren.phone_order.place_order.ui.view

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.fensaren.data.dish.model.DishesModel

class ItemSpanProvider(
    private val span: (LazyGridItemSpanScope, DishesModel) -> GridItemSpan,
    private val items: List<DishesModel>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * The index must lie within items, so the grid must be sized from this list.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = span(scope, items[index])
}
