/*
 * Pairs one SKU's id, sale price, currency and stock status with its spec.
 */
package com.fensaren.data.dish.model

data class SkuModel (
    var currency: String = "",
    var id: String = "",
    var sale_price: Long = 0L,
    var spec: SkuSpec = SkuSpec(),
    var stock_status: String = ""
)
