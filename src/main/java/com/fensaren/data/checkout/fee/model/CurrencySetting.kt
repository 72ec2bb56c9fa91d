package com.fensaren.data.checkout.fee.model

/**
 * What the fee rules need of the shop's currency: its decimal places (amounts are in minor units,
 * see FeeCalculator.decimalFactor) and the decimal separator typed in percentage values.
 */
data class CurrencySetting(
    val decimalPlaces: Int,
    val decimal_separator: Char
)
