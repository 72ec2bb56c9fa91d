/*
 * One dish line at checkout, holding its specs, extras, pricing and an optional special discount.
 */
package com.fensaren.data.checkout.model

/**
 * The weight fields have no defaults, so every constructor call must pass them, and null is
 * allowed.
 */
data class DishesItem(
    var name: String = "",
    var quantity: Int = 0,
    var spec_list: List<SpecList> = emptyList(),
    var extra_option_list: List<ExtraNeedingItem>? = null,
    var extra_needing_list: List<ExtraNeedingItem>? = null,
    var fare: DishFare = DishFare(),
    var special_discount: AdditionalCostsList? = null,
    var is_weight_dishes: Boolean?,
    var weight: Double?,
    var weight_unit: String?
)
