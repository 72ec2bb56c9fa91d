/*
 * Holds one flag, read by Gson from is_need, that says whether cutlery is needed.
 */
package com.fensaren.data.delivery.common.model

import com.google.gson.annotations.SerializedName

data class CutleryModel(
    @SerializedName("is_need") val isNeed: Boolean
)
