/*
 * Bundles what is sent for one split checkout: dishes, fare and order number, plus optional
 * charges, discount and payments.
 */
package com.fensaren.data.checkout.model

/**
 * Only dishes, fare and order_id have no default.
 */
data class CheckoutSplitRequestModel(

    /**
    額外收費
     */
    val additional_costs_list: List<CheckoutSplitAdditionalCostModel>? = null,

    /**
    折扣金額資訊
     */
    val discount_info: CheckoutSplitDiscountInfoModel? = null,

    /**
     * 菜品列表
     */
    val dishes_item_list: List<CheckoutSplitDishesModel>,

    /**
     * 費用資訊。
     */
    val fare: CheckoutSplitFareModel,

    /**
     * 訂單號碼。
     */
    val order_id: String,

    /**
    付款資料
     */
    val payment_info_list: List<CheckoutSplitPaymentInfoModel>? = null,

    val shopId: String = ""
)
