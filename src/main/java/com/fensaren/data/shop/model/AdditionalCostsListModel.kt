/*
 * One Gson-mapped extra cost; every field has a default, so Kotlin adds a no-argument constructor
 * and absent keys keep their defaults.
 */
package com.fensaren.data.shop.model

import com.google.gson.annotations.SerializedName

data class AdditionalCostsListModel(
    var name: String = "",
    @SerializedName("order_types")
    val orderTypes: List<String> = mutableListOf(),
    @SerializedName("taken_type")
    var takenType: String = "order_amount_ratio",
    var value: String = ""
)
