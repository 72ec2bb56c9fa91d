/*
 * Carries a split checkout's outcome: rejected dishes, order-closed flag, checkout record id and
 * backend-received amount.
 */
package com.fensaren.data.checkout.model

data class CheckoutSplitResultModel(
    /**
    菜品錯誤
     */
    val error_dishes_items: List<ErrorDishesItemsModel>? = listOf(),

    /**
    是否訂單已結帳
     */
    val is_order_closed: Boolean = false,

    /**
    結帳訂單ID
     */
    val checkout_record_id: String = "",

    /**
    後端實收
     */
    val backend_receive_amount: Long? = 0L
)
