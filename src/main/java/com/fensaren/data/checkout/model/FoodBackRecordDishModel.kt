/*
 * Describes one dish with option lists, name, string quantity, spu id and optional weight with
 * unit.
 */
package com.fensaren.data.checkout.model

/**
 * Every field is nullable without a default, so callers must pass each one.
 */
data class FoodBackRecordDishModel(
    val extra_needing_list: List<ExtraNeedingItem>?,
    val extra_option_list: List<ExtraNeedingItem>?,
    val name: String?,
    val quantity: String?,
    val spu_id: String?,
//  按斤点餐
    var is_weight_dishes: Boolean?,
    var weight: Double?,// 重量
    var weight_unit: String?,// 单位
)
