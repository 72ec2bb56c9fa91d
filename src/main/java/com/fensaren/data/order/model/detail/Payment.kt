/*
 * Pairs nullable offline and online payment details with an optional payment method.
 */
package com.fensaren.data.order.model.detail

data class Payment(
    val offline_payment: OnAndOfflinePayment?,
    val online_payment: OnAndOfflinePayment?,
    val payment_method: String?
)
