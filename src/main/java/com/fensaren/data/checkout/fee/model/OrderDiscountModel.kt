/*
 * Splits an order discount into an untaxed part and a tax part, both Longs defaulting to zero.
 */
package com.fensaren.data.checkout.fee.model

data class OrderDiscountModel(
    var without_tax_discount: Long = 0,
    var tax_discount: Long = 0
)
