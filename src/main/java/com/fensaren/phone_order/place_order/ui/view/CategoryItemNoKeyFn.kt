package com.fensaren.phone_order.place_order.ui.view

import com.fensaren.data.dish.model.DishesCategory

/**
 * Index-only key function that always yields null, so every row gets no explicit key.
 */
internal class CategoryItemNoKeyFn(
    private val items: List<DishesCategory>,
) : (Int) -> Any? {
    // Items are looked up but yield no key.
    override fun invoke(index: Int): Any? {
        // The lookup still throws for an index outside items, even though its result is unused.
        items[index]
        return null
    }
}
