/*
 * Carries one item's currency, unit price and total, each bound by Gson to an explicit JSON key.
 */
package com.fensaren.data.delivery.common.model

import com.google.gson.annotations.SerializedName

data class ItemFareModel(
    /**
     * 货币
     */
    @SerializedName("currency") val currency: String,
    /**
     * 商品价格
     */
    @SerializedName("item_total") val itemTotal: Long,
    /**
     * 商品单价
     */
    @SerializedName("price") val price: Long
)
