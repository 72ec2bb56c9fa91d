/*
 * Holds pre-tax, tax and after-tax amounts as Long, with matching _hp strings for pre-tax and tax.
 */
package com.fensaren.export_db.entity

data class PriceInfoModel(
    var price_after_tax: Long = 0,
    var price_pre_tax: Long = 0,
    var price_pre_tax_hp: String = "",
    var tax_amount: Long = 0,
    var tax_amount_hp: String = "",
    var sale_price: Long = 0,
    var is_base_price: Boolean = false,
    var type: String = "",
)
