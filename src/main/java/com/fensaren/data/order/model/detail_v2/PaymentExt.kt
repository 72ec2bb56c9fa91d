/*
 * Picks one of the payment's two info blocks according to payment_method.
 */
package com.fensaren.data.order.model.detail_v2

/**
 * The payment info of the order's payment method, as detail.getPaymentInfo gives it for the
 * older model: the online payment when the method is "online", otherwise the offline one.
 */
fun Payment.getPaymentInfo(): PaymentInfo? {
    // The match is exact and case-sensitive, so any other method, including null, falls to
    // offline_payment, which may itself be null.
    return if (this.payment_method == "online")
        this.online_payment else
        this.offline_payment
}
