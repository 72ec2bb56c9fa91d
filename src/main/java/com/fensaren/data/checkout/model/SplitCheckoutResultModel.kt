/*
 * Split checkout result with failed dish items, an order-closed flag, a checkout record id and the
 * backend received amount.
 */
package com.fensaren.data.checkout.model

import com.google.gson.annotations.SerializedName

data class SplitCheckoutResultModel(
    val error_dishes_items: List<ErrorDishesItemsModel>? = listOf(),
    @SerializedName("is_order_closed")
    val isOrderClose : Boolean = false,
    @SerializedName("checkout_record_id")
    val checkoutRecordId : String = "",
    val backend_receive_amount : Long? = 0
)
