/*
 * Holds one record decoded by Gson, with each property bound by @SerializedName to a snake_case
 * JSON key, so a property can be renamed safely but a changed key string stops that field
 * decoding.
 */
package com.fensaren.data.call_waiter.model

import com.google.gson.annotations.SerializedName

/**
 * handledTime is a String here, while the list item model decodes the same key as a Long.
 */
data class FenveTixDetailModel(
    @SerializedName("handled_time")
    val handledTime: String,
    @SerializedName("handler_id")
    val handlerId: String,
    @SerializedName("handler_name")
    val handlerName: String,
    @SerializedName("is_first_call")
    val isFirstCall: Boolean,
    @SerializedName("record_id")
    val recordId: String,
    @SerializedName("request_option")
    val requestOption: String,
    @SerializedName("shop_id")
    val shopId: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("table_id")
    val tableId: String,
    @SerializedName("table_num")
    val tableNum: String,
    @SerializedName("create_at")
    val createAt: Long,
    @SerializedName("update_at")
    val updateAt: Long,
)
