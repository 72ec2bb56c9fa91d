/*
 * Serializable data class for one dish entry, with id, name and sku, plus nullable open price,
 * remark and weight fields.
 */
package com.fensaren.phone_common.order.model

import java.io.Serializable

data class CarDishes(
    val id: String,
    val name: String,
    val skuId: String,
    val isOpenPrice: Boolean,
    val openPrice: Long?,
    var remark: String? = null,
    var isWeightDishes:Boolean?,
    val weight:Double?,
    val weightUnit:String?
) : Serializable
