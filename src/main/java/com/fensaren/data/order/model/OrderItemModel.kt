/*
 * Holds the fields of a single order, with snake_case property names that Gson-style name matching
 * would pair directly with JSON keys.
 */
package com.fensaren.data.order.model

/**
 * Only delivery_platform and unpaid_amount are var, and the defaulted fields fall back to an empty
 * string or zero.
 */
data class OrderItemModel(
    val create_at: Long,
    val currency: String,
    val duration: Int,
    var delivery_platform: String = "",
    val is_table_order: Boolean,
    val order_id: String,
    val order_type: String,
    val sub_order_id: String = "",
    val payment_method: String,
    val pay_time: Long,
    val pick_up_code: String? = "",
    val shop_id: String,
    val status: String,
    val table_num: String? = "",
    val table_id: String?,
    val total_price: Long,
    var unpaid_amount: Long? = 0
)
