/*
 * Holds one sub-order for Gson, whose @SerializedName keys map snake_case JSON fields onto these
 * camelCase properties.
 */
package com.fensaren.data.order.model

import com.google.gson.annotations.SerializedName

/**
 * dishesItems has no default value, so Kotlin callers must pass it explicitly.
 */
data class HisSubOrder(
    @SerializedName("create_at")
    var createAt: Long = 0,
    @SerializedName("creator")
    var creator: String? = "",
    @SerializedName("currency")
    var currency: String = "",
    @SerializedName("dishes_items")
    var dishesItems: List<DishesItem>?,
    @SerializedName("id")
    var id: String = "",
    @SerializedName("source")
    var source: String = "",
    @SerializedName("status")
    var status: String = "",
    @SerializedName("total_price")
    var totalPrice: Long = 0,
    @SerializedName("remark")
    var remark: String? = "",
    @SerializedName("order_type")
    var orderType: String? = ""
)
