/*
 * Maps one SKU attribute from JSON.
 */
package com.fensaren.data.order.model

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to an empty string.
 */
data class SkuAttribute(
    @SerializedName("id") var id: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("value") var value: String = "",
)
