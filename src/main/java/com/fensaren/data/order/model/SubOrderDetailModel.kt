/*
 * Holds one sub-order parsed from JSON by Gson, with each SerializedName key mapping a snake_case
 * field onto a property. The total price is a Long with a separate currency string, and the
 * creation time is also a Long.
 */
package com.fensaren.data.order.model

import com.google.gson.annotations.SerializedName

/**
 * Properties typed String? or List? may be null, so callers must check them. delivery_platform has
 * no SerializedName, so Gson matches it by its own name, and as a var it can be set after parsing.
 */
data class SubOrderDetailModel(
    @SerializedName("create_at")
    val createAt: Long,
    @SerializedName("creator")
    val creator: String?,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("dishes_items")
    val dishesItems: List<DishesItem>?,
    @SerializedName("is_table_order")
    val isTableOrder: Boolean,
    @SerializedName("order_id")
    val orderID: String,
    @SerializedName("order_type")
    val orderType: String?,
    @SerializedName("pick_up_code")
    val pickUpCode: String?,
    @SerializedName("remark")
    val remark: String?,
    @SerializedName("shop_id")
    val shopId: String?,
    @SerializedName("source")
    val source: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("total_price")
    val totalPrice: Long,
    @SerializedName("table_num")
    val tableNum: String,
    @SerializedName("sub_order_id")
    val subOrderID: String,
    var  delivery_platform: String = ""
)
