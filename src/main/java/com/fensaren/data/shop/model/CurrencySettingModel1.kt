/*
 * Mutable currency formatting settings; every field defaults to empty or zero.
 */
package com.fensaren.data.shop.model

data class CurrencySettingModel1(
    var currency: String = "",
    var decimal_places: Int = 0,
    var decimal_separator: String = "",
    var thousand_separator: String = ""
)
