/*
 * Pairs an attribute's id and name with one value and that value's id.
 */
package com.fensaren.data.shop.model

import com.google.gson.annotations.SerializedName

data class AttributesItemModel(
    val id: String,
    val name: String,
    val value: String,
    @SerializedName("value_id")
    val valueId: String
)
