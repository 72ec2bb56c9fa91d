package com.fensaren.data.order.exception

/**
 * Checkout answered code 12025: the amount the server worked out differs from the one sent; [backendReceiveAmount] is the server's.
 */
class FeeDifferenceException(val backendReceiveAmount: Long) : RuntimeException("backend receive amount: $backendReceiveAmount")
