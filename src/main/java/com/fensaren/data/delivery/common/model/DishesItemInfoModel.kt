/*
 * Groups dish line items with an integer total. The items list is nullable and may be missing.
 */
package com.fensaren.data.delivery.common.model

import com.google.gson.annotations.SerializedName

data class DishesItemInfoModel(
    @SerializedName("items")
    val items: List<DishesItemInfoItemModel>?,
    @SerializedName("total")
    val total: Int
)
