/*
 * Holds one ordered item's details as a Serializable data class; its nested values such as
 * Category, Spec and DishFare must also be Serializable for Java serialization to succeed.
 */
package com.fensaren.data.order.model.detail

import com.fensaren.data.checkout.model.AdditionalCostsList
import java.io.Serializable

/**
 * Every field is nullable. Only is_weight_dishes and weight_unit can be reassigned, and callers
 * may omit the two tax flags, which default to null.
 */
data class DishItem(
    val category_list: List<Category>?,
    val extra_needing_list: List<ExtraValues>?,
    val extra_option_list: List<ExtraValues>?,
    val fare: DishFare?,
    val id: String?,
    val imgs: List<String>?,
    val is_open_price: Boolean?,
    val quantity: Int?,
    val sku_id: String?,
    val sku_name: String?,
    val spec: Spec?,
    val spec_type: String?,
    val spu_id: String?,
    val spu_name: String?,
    val status: String?,
    val remark: String?,
    val special_discount: AdditionalCostsList?,
    var is_weight_dishes: Boolean?,
    var weight_unit: String?,
    val weight: Double?,
    val is_inclusive_tax: Boolean? = null,
    val is_tax_free: Boolean? = null,
) : Serializable
