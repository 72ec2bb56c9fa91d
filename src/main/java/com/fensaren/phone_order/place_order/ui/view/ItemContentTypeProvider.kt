/*
 * Turns a dish-based content-type lookup into an index-based one by applying it to items[index].
 */
package com.fensaren.phone_order.place_order.ui.view

import com.fensaren.data.dish.model.DishesModel

class ItemContentTypeProvider(
    private val contentType: (DishesModel) -> Any?,
    private val items: List<DishesModel>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
