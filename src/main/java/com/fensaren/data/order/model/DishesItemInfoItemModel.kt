/*
 * Describes one dish line of an order: its fare, quantity, remark, chosen SKU attribute, extra
 * options and optional weighing details.
 */
package com.fensaren.data.order.model

data class DishesItemInfoItemModel(
    val fare: ItemFareModel,
    val id: String,
    val name: String,
    val quantity: Int,
    val remark: String?,
    val sku_attribute: SkuAttributeModel?,
    val extra_option_list: List<ExtraOptionListModel>?,
    val is_open_price: Boolean?,
    val is_weight_dishes: Boolean?,
    val weight: Double?,
    val weight_unit: String?
)
