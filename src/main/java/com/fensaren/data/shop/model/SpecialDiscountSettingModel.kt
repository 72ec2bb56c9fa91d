/*
 * Holds one discount setting, and its value is kept as a string.
 */
package com.fensaren.data.shop.model

data class SpecialDiscountSettingModel(
    val name: String,
    val type: String,
    val value: String
)
