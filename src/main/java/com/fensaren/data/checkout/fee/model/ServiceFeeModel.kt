/*
 * Pairs a nullable Element with a paid amount, so a service fee can exist without an Element.
 */
package com.fensaren.data.checkout.fee.model

data class ServiceFeeModel(
    var element: Element?,
    var paid_amount: Long = 0
)
