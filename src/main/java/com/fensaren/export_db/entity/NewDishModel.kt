/*
 * Wraps a list of dish categories, empty rather than null by default.
 */
package com.fensaren.export_db.entity

data class NewDishModel(
    var items: List<NewDishCategoryEntity> = emptyList()
)
