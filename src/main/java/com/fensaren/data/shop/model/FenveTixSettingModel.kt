/*
 * Gson-mapped settings for one shop id: request option strings, status text, and creation and
 * update values held as Longs.
 */
package com.fensaren.data.shop.model

import com.google.gson.annotations.SerializedName

data class FenveTixSettingModel(
    @SerializedName("request_option_list") val requestOptionList: List<String>,
    @SerializedName("shop_id") val shopId: String,
    @SerializedName("status") val status: String,
    @SerializedName("create_at") val createAt: Long,
    @SerializedName("update_at") val updateAt: Long
)
