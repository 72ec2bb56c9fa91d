/*
 * Mutable record of an extra's id, name, currency, price and stock status.
 */
package com.fensaren.export_db.entity

data class ExtraNeedingValue(
    var currency: String = "",
    var id: String = "",
    var name: String = "",
    var sale_price: Long = 0,
    var stock_status: String = "",
)
