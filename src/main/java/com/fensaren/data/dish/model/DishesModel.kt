/*
 * Describes one dish with mutable fields, linking categories both as id strings and as
 * DishesCategory objects, alongside ExtraModel and SkuModel lists.
 */
package com.fensaren.data.dish.model

/**
 * Category ids, extras and SKUs default to null, unlike the empty default lists, so readers must
 * null-check them.
 */
data class DishesModel(
    var shop_id: String = "",
    var category_id: MutableList<String>? = null,
    var category_list: List<DishesCategory> = emptyList(),
    var currency: String = "",
    var description: String = "",
    var dishes_code: String = "",
    var extra_needing_list: MutableList<ExtraModel>? = null,
    var extra_option_list: MutableList<ExtraModel>? = null,
    var id: String = "",
    var img: String = "",
    var name: String = "",
    var sale_price_display: List<Long> = emptyList(),
    var sku_list: MutableList<SkuModel>? = null,
    var spec_type: String = "",
    var stock_status: String = "",
    var is_open_price: Boolean = false,
    var is_weight_dishes: Boolean = false,
    var weight_unit: String = "",
)
