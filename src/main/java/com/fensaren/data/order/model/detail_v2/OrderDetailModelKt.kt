/*
 * Picks a payment's details: online_payment when payment_method is "online", otherwise
 * offline_payment.
 */
@file:JvmName("OrderDetailModelKt")

package com.fensaren.data.order.model.detail_v2

val Payment.paymentInfo:PaymentInfo?
    get() {
        return if (payment_method == "online") online_payment else offline_payment
    }
