/*
 * Describes one sub-order, linked to its parent through parent_order_id, with optional
 * third-party, fare and dish details.
 */
package com.fensaren.data.order.model.detail_v2

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps create_at and dishes_item_info onto camelCase properties; dishesItems
 * defaults to a fresh DishesItemInfo rather than null.
 */
data class SubOrderModel(
    @SerializedName("create_at")var createAt: Long = 0L,
    var id: String = "",
    var order_by: String? = "",
    var origin: String = "",
    var is_table_order: Boolean = false,
    var parent_order_id: String = "",
    var pick_up_code: String? = "",
    var remark: String? = "",
    var shop_id: String = "",
    var status: String = "",
    var table_num: String = "",
    var type: String = "",
    var third_party: ThirdParty? = null,
    var fare: SubOrderFare? = null,
    @SerializedName("dishes_item_info") var dishesItems: DishesItemInfo = DishesItemInfo()
)
