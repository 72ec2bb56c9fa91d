package com.fensaren.data.checkout.fee.model

/**
 * An order discount split into its tax part and its pre-tax part (minor units).
 */
data class CalcDiscountAmountResult(
    val taxDicountAmount: Long = 0,
    val discount: Long = 0
)
