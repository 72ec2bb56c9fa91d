package com.fensaren.data.checkout.fee.model

/**
 * One unpaid dish line given to FeeCalculator.calculatePayable: unit price before tax, its
 * special-discount part, unit tax and its discounted part (all minor units), and the quantity.
 */
data class CalcDishModel(
    var price_without_tax: Long = 0,
    var price_without_tax_discount: Long = 0,
    var price_tax: Long = 0,
    var price_tax_discount: Long = 0,
    var quantity: Int = 0
)
