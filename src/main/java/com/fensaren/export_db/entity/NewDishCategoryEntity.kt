/*
 * Stores a shop's dish category as a Room row keyed by category_id together with shop_id.
 */
package com.fensaren.export_db.entity

import androidx.room.Entity
import androidx.room.TypeConverters
import converters.ListDishModelEntityConverter

@Entity(primaryKeys = ["category_id", "shop_id"], tableName = "new_dish_category")
@TypeConverters(ListDishModelEntityConverter::class)
data class NewDishCategoryEntity constructor(
    var shop_id: String = "",
    var category_id: String = "",
    var dishes_list: List<DishModelEntity>? = null,
    var name: String = ""
)
