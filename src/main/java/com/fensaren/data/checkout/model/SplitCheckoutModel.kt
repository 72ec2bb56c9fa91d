/*
 * Groups a split checkout's dish items, fare and order id, with optional additional costs,
 * discount info and payment list.
 */
package com.fensaren.data.checkout.model

import com.google.gson.annotations.SerializedName
import com.fensaren.data.shop.model.AdditionalCostsListModel

/**
 * Only dishesItemList, fare and orderId lack defaults, so every construction must supply them.
 */
data class SplitCheckoutModel(
    @SerializedName("additional_costs_list")
    val additionalCostsList: List<AdditionalCostsListModel>? = null,
    @SerializedName("discount_info")
    val discountInfo: DiscountInfoModel? = null,
    @SerializedName("dishes_item_list")
    val dishesItemList: List<DishesItemListModel>,
    val fare: FareModel,
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("payment_info_list")
    val paymentInfoList: List<PaymentInfoListModel>? = null,
    val shopId: String = ""
)
