package com.fensaren.data.checkout.model

/**
 * Result of an offline (in-store terminal or scan) payment and of its status query.
 * payment_status is "success", "failed" or still pending; error_dishes_items is filled on code
 * 12018.
 */
data class CheckoutOfflinePayResultModel(
    val payment_id: String? = "",
    val payment_status: String? = "",
    val amount: Long? = 0,
    val payment_channel: String? = "",
    val payment_sub_channel: String? = "",
    val payment_form: String? = "",
    val external_channel: String? = "",
    val external_payment_id: String? = null,
    val payment_time: Long? = null,
    val is_order_closed: Boolean? = false,
    val is_sync: Boolean = false,
    val error_dishes_items: List<ErrorDishesItemsModel>? = null
)
