/*
 * Carries four yes/no states of an order detail, each defaulting to false.
 */
package com.fensaren.data.order.model.detail_v2

data class OrderDetailFlag(
    var is_commented: Boolean = false,
    var is_paid: Boolean = false,
    var is_split_checkout: Boolean = false,
    var is_table_order: Boolean = false
)
