/*
 * Describes one dish row in the Room table new_dish. The list-valued fields are turned into column
 * values by the converters listed in @TypeConverters. Several fields are nullable while others
 * default to empty.
 */
package com.fensaren.export_db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters
import converters.ListDishCategoryConverter
import converters.ListExtraModelConverter
import converters.ListLongConverter
import converters.ListSkuModelConverter
import converters.ListStringConverter

/**
 * The key pairs id with shop_id, so the same dish id can appear once for each shop. A second row
 * with both values equal conflicts with the first.
 */
@Entity(tableName = "new_dish", primaryKeys = ["id", "shop_id"])
@TypeConverters(
    ListStringConverter::class,
    ListLongConverter::class,
    ListExtraModelConverter::class,
    ListSkuModelConverter::class,
    ListDishCategoryConverter::class
    )
data class DishModelEntity(
    var shop_id: String = "",

    var category_id: List<String> ? = null,

    var category_list: List<DishCategory> = emptyList(),

    var currency: String = "",

    var description: String = "",

    var dishes_code: String = "",

    var extra_needing_list: List<ExtraModel> ? = null,

    var extra_option_list: List<ExtraModel> ?  = null,

    var id: String = "",

    var img: String = "",

    var is_open_price: Boolean ? = false,

    var name: String = "",

    var sale_price_display: List<@JvmSuppressWildcards Long> = emptyList(),


    var sku_list : List<SkuModel> ? = null,

    var spec_type: String = "",

    var stock_status: String = "",

    @ColumnInfo(name = "color_piece", defaultValue = "")
    var color_piece: String = "",

    @ColumnInfo(name = "sales_quantity", defaultValue = "0")
    var sales_quantity: Int = 0,

    var is_weight_dishes: Boolean ? = false,

    var weight_unit: String ? = "",
)
