package com.fensaren.phone_order.place_order.ui.view

import com.fensaren.data.dish.model.DishesModel

class ItemContentTypeProvider(
    private val contentType: (DishesModel) -> Any?,
    private val items: List<DishesModel>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
