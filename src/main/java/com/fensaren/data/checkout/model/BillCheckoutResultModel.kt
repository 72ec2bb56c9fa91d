/*
 * Carries a bill checkout result: items in error, whether the order and bill closed, the checkout
 * record id, paid status, received amount and points figures.
 */
package com.fensaren.data.checkout.model

import com.google.gson.annotations.SerializedName
import com.fensaren.data.crm.model.PointsActivityModel

data class BillCheckoutResultModel(
    val error_dishes_items: List<ErrorDishesItemsModel>? = emptyList(),

    @SerializedName("is_order_closed")
    val isOrderClose: Boolean = false,

    @SerializedName("is_bill_closed")
    val isBillClose: Boolean = false,

    @SerializedName("checkout_record_id")
    val checkoutRecordId: String = "",

    @SerializedName("order_paid_status")
    val orderPaidStatus: String = "",
    val backend_receive_amount: Long? = 0,
    var reward_points: Long? = null,
    val current_points: Long? = null,
    val redeemed_points: Long? = null,
    val pointsActivityModel: PointsActivityModel? = null
)
