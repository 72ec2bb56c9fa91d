/*
 * Top-level shift response holding a currency, the list of shift items and a feature status
 * string.
 */
package com.fensaren.data.change_schedule.model

import com.google.gson.annotations.SerializedName

data class ShiftInfoModel(
    val currency: String? = "",
    val items: List<ShiftInfoItemModel>? = null,
    @SerializedName("shift_feature_status")
    val shiftFeatureStatus: String = ""
)
