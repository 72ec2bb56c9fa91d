/*
 * Holds one dish category as Gson reads it from JSON, with snake_case keys mapped to camelCase
 * fields.
 */
package com.fensaren.data.shop.model

import com.google.gson.annotations.SerializedName

/**
 * productIds is the only nullable field here.
 */
data class DishCategoryModel(
    @SerializedName("category_id") val categoryId: String,
    val country: String,
    @SerializedName("create_at") val createAt: Long,
    val name: String,
    @SerializedName("product_ids") val productIds: List<String>?,
    @SerializedName("shop_id") val shopId: String,
    @SerializedName("update_at") val updateAt: Long
)
