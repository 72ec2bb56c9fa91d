/*
 * Holds one entry of the list payload decoded by Gson: handledTime is a Long, requestOption may be
 * null, and there is no is_first_call key.
 */
package com.fensaren.data.call_waiter.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this through reflection, so an absent key can still leave a non-null String null.
 */
data class FenveTixListItemModel(
    @SerializedName("handled_time")
    val handledTime: Long,
    @SerializedName("handler_id")
    val handlerId: String,
    @SerializedName("handler_name")
    val handlerName: String,
    @SerializedName("record_id")
    val recordId: String,
    @SerializedName("request_option")
    val requestOption: String?,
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
    val updateAt: Long
)
