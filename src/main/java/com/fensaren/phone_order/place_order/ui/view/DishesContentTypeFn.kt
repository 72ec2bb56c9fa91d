/*
 * Maps a grid index to the content type of the dish at that position, using the supplied function.
 */
package com.fensaren.phone_order.place_order.ui.view

import com.fensaren.data.dish.model.DishesModel

internal class DishesContentTypeFn(
    private val contentType: (DishesModel) -> Any?,
    private val items: List<DishesModel>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
