/*
 * Holds one dish line of a delivery order as Gson reads it from JSON, with its fare, extra
 * options, SKU attributes and weighing details.
 */
package com.fensaren.data.delivery.common.model

import com.google.gson.annotations.SerializedName
import com.fensaren.data.order.model.SkuAttribute

data class DishesItemInfoItemModel(

    @SerializedName("fare")
    val fare: ItemFareModel,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("quantity")
    val quantity: String,
    @SerializedName("remark")
    val remark: String?,
    @SerializedName("extra_option_list")
    val extraOptionList: List<ExtraOptionList>?,
    val sku_attribute: SkuAttribute?,
    val is_open_price: Boolean?,
    var is_weight_dishes: Boolean?,
    var weight: Double?,
    var weight_unit: String?,
    val spu_id:String?,
)
