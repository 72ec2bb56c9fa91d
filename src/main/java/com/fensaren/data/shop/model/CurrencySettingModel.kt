/*
 * Currency text plus number formatting: decimal places and the decimal and thousands separators.
 */
package com.fensaren.data.shop.model

data class CurrencySettingModel(
    val currency: String,
    val decimal_places: Int,
    val decimal_separator: String,
    val thousand_separator: String
)
