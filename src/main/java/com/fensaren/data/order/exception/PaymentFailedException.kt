package com.fensaren.data.order.exception

/**
 * The payment failed (codes 21011/21012, or another transaction in progress); [reason] is the text to show.
 */
class PaymentFailedException(val reason: String?) : RuntimeException(reason)
