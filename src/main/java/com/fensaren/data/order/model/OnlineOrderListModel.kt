package com.fensaren.data.order.model

/**
 * One page of the online (delivery) order history; anchor_id names the next page, blank when it
 * is the last.
 */
data class OnlineOrderListModel(
    val anchor_id: String? = "",
    val items: List<OnlineOrderListItemModel>? = null
)

/**
 * One online order in the history list.
 */
data class OnlineOrderListItemModel(
    val order_id: String? = "",
    val platform: String? = "",
    val status: String? = "",
    val pick_up_code: String? = "",
    val amount: Long? = 0,
    val create_at: Long? = 0
)
