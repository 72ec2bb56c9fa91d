/*
 * Describes one sub-order: its dish items, creator, currency, source, type, status, remark and
 * integer total price. Every field is nullable and defaults to nothing.
 */
package com.fensaren.data.table.model

import com.fensaren.data.order.model.detail.DishesItem

data class SubOrder(

    val create_at: Long?,

    val creator: String?,

    val currency: String?,

    val dishes_items: List<DishesItem>?,

    val id: String?,

    val order_type: String?,

    val remark: String?,

    val source: String?,

    val status: String?,

    val total_price: Int?,

)
