/*
 * Holds one order's detail as Gson reads it from JSON: each property takes the key in its
 * @SerializedName, or its own name where it has none. Prices and amounts are whole Long values
 * next to a currency string, and the order's sub-orders, payment info, payment summary and dish
 * lines are nested model types.
 */
package com.fensaren.data.order.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; any key
 * missing from the JSON keeps its default (empty string, zero, false, null list or a fresh
 * PaymentSummary). delivery_platform and deliverPlatform read different keys, and hisSubOrders and
 * newSubOrders share the HisSubOrder element type.
 */
data class OrderDetailModel(
    @SerializedName("additional_costs")
    var additionalCosts: List<AdditionalCost>? = null,

    @SerializedName("create_at")
    var createAt: Long = 0L,

    @SerializedName("currency")
    var currency: String = "",

    @SerializedName("discount_amount")
    var discountAmount: Long = 0,

    @SerializedName("order_id")
    var orderId: String = "",

    var delivery_platform: String = "",

    var dishes_total_amount: Long = 0,

    @SerializedName("order_type")
    var orderType: String = "",

    @SerializedName("payment_method")
    var paymentMethod: String = "",

    @SerializedName("refund_reason")
    var refundReason: String = "",

    @SerializedName("refund_reason_other")
    var refundReasonOther: String = "",

    @SerializedName("shop_id")
    var shopId: String = "",

    @SerializedName("status")
    var status: String = "",

    @SerializedName("table_num")
    var tableNum: String? = "",

    @SerializedName("total_price")
    var totalPrice: Long = 0,

    @SerializedName("deliver_platform")
    var deliverPlatform: String? = "",

    @SerializedName("is_table_order")
    var isTableOrder: Boolean = false,

    @SerializedName("pick_up_code")
    var pickUpCode: String? = "",

    @SerializedName("sub_orders")
    var subOrders: List<SubOrder>? = null,

    @SerializedName("payment_info")
    var paymentInfo: PaymentInfo? = null,

    var payment_summary: PaymentSummary = PaymentSummary(),

    @SerializedName("his_sub_orders")
    var hisSubOrders: List<HisSubOrder>? = null,

    @SerializedName("new_sub_orders")
    var newSubOrders: List<HisSubOrder>? = null,

    @SerializedName("table_id")
    var tableId: String? = "",

    var payment_total_amount: Long = 0,

    var sub_order_id: String? = "",

    var dishes_items: List<DishesItem>? = null,

    var remark: String? = "",

    var creator: String? = "",
)
