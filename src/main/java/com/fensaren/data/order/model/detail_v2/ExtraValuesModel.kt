/*
 * Mutable record of an extra's currency, id, name, quantity and sale price, every field nullable.
 */
package com.fensaren.data.order.model.detail_v2

data class ExtraValuesModel(
    var currency: String? = "",
    var id: String? = "",
    var name: String? = "",
    var quantity: Int? = 0,
    var sale_price: Long? = 0L,
)
