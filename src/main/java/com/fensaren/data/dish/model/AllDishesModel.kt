/*
 * Holds dish categories, empty by default, and a next_update_timestamp that callers must always
 * pass.
 */
package com.fensaren.data.dish.model

data class AllDishesModel(
    var items: List<CategorizedDishesModel> = emptyList(),
    var next_update_timestamp: Long?
)
