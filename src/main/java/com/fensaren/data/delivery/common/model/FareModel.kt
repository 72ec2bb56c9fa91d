/*
 * Holds the fare breakdown of a delivery order as read from JSON by Gson: three fields bind to
 * explicit JSON keys, while the unannotated ones bind to keys equal to their own property names.
 */
package com.fensaren.data.delivery.common.model

import com.google.gson.annotations.SerializedName
import com.fensaren.data.order.model.detail_v2.AdditionalCost
import com.fensaren.data.order.model.detail_v2.ServiceFeeModel
import com.fensaren.data.order.model.detail_v2.TaxModel

/**
 * Renaming any unannotated property also changes the JSON key it reads and writes.
 */
data class FareModel(
    /**
     * 商品总价
     */
    @SerializedName("total_display") val totalPrice: Long,
    /**
     * 货币
     */
    @SerializedName("currency") val currency: String,
    /**
     * 税费
     */
    @SerializedName("tax") val tax: Long,
    /**
     * 商品总价
     */
    var dishes_total_display: Long = 0,

    var coupon_amount: Long = 0,
    /**
     * packing fee
     */
    var package_fee: Long = 0,
    /**
     * delivery fee
     */
    var delivery_fee : Long = 0,

    var extra_fee_list : List<AdditionalCost>? = null,

    /**
     * 销售价是否含税
     */
    var is_sale_price_inclusive_tax : Boolean? = false,

    /**
     * 商品税费
     */
    var dishes_taxes: List<TaxModel>? = null,


    val service_fee : ServiceFeeModel? = null,
)
