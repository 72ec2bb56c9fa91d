package com.fensaren.data.order.exception

/**
 * Offline pay answered code 21010: the chosen payment method is not supported for this checkout.
 */
class NotSupportPaymentMethodException : RuntimeException()
