/*
 * Order state read through Gson: each field binds the snake_case JSON key given, and missing keys
 * stay null.
 */
package com.fensaren.data.order.model.detail_v4

import com.google.gson.annotations.SerializedName

/**
 * orderId is fixed once built, while the four status strings can be changed in place.
 */
data class OrderOperationModel
    (
    @SerializedName("order_id")
    val orderId: String? = null,
    @SerializedName("order_status")
    var orderStatus: String? = null,
    @SerializedName("meal_prepare_status")
    var mealPrepareStatus: String? = null,
    @SerializedName("fulfillment_status")
    var fulfillmentStatus: String? = null,
    @SerializedName("paid_status")
    var paidStatus: String? = null
)
