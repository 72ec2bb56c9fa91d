package com.fensaren.data.order.model.confirm

/**
 * One dish the server refused when calculating or creating an order; item_id is the cart line id
 * that was sent, reason the server's code (for example ITEM_ALREADY_REACH_LIMITED).
 */
data class FailedDishesItems(
    val item_id: String? = "",
    val sku_id: String? = "",
    val spu_id: String? = "",
    val reason: String? = ""
)
