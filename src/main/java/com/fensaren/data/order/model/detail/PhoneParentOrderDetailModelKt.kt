/*
 * Picks a payment's online or offline record from its payment method.
 */
package com.fensaren.data.order.model.detail

/**
 * Only the exact value "online" selects online_payment; any other method, null included, selects
 * offline_payment.
 */
fun Payment.getPaymentInfo(): OnAndOfflinePayment? {
    return if (this.payment_method == "online")
        this.online_payment else
        this.offline_payment
}
