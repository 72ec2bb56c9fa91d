/*
 * Carries a total count stored apart from items, which is nullable and need not match it.
 */
package com.fensaren.data.order.model

data class OrderModel(
    val total: Int,
    val items: List<OrderItemModel>?
)
