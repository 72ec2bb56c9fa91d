/*
 * A category's dishes; dishes_list defaults to null, while img defaults to empty.
 */
package com.fensaren.data.dish.model

data class CategorizedDishesModel(
    var shop_id: String = "",
    var category_id: String = "",
    var dishes_list: List<DishesModel>? = null,
    var name: String = "",
    var img: String? = ""
)
