/*
 * Pairs a tax name with its rate, both optional strings.
 */
package com.fensaren.data.shop.model

data class PaymentTaxModel(
    val name: String?,
    val rate: String?,
)
