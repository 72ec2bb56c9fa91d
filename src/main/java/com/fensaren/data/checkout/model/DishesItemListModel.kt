/*
 * Gson maps a dish reference within a sub-order onto this model, with its quantity and an optional
 * special discount.
 */
package com.fensaren.data.checkout.model

import com.google.gson.annotations.SerializedName

data class DishesItemListModel(
    @SerializedName("sub_order_id") val subOrderId: String? = "",
    val id: String? = "",
    val quantity: Int? = 0,
    val special_discount: SpecialDiscountModel? = null
)
