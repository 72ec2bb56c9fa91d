/*
 * Price data for one product entry, with current and original prices held as integers.
 */
package com.fensaren.data.subscription.model

data class ProductPriceFare (
    /**
     * 币种
     */
    var currency: String = "",
    /**
     * 当前价格
     */
    var current_price: Int = 0,
    /**
     * 折扣率
     */
    var discount_rate: Float = 0.0f,
    /**
     * 原价
     */
    var origin_price: Int = 0,
)
