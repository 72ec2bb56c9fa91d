package com.fensaren.data.checkout.fee.model

/**
 * A special discount on one dish: the pre-tax part, the tax part and their sum (minor units).
 */
data class CalcSpecialAmountModel(
    val discount: Long,
    val taxDicount: Long,
    val total: Long
)
