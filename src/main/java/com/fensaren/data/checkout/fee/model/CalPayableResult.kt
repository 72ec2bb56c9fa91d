package com.fensaren.data.checkout.fee.model

/**
 * Result of FeeCalculator.calculatePayable: the rounded payable amount, the service fee and each
 * extra fee split into tax and pre-tax parts, and the dishes' net tax.
 */
data class CalPayableResult(
    val payable: Long,
    val service_fee: ServiceFeeRes,
    val extra_fee_list: List<ExtraFeeModel>,
    val tax: Long
)
