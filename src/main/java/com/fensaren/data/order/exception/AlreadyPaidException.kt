package com.fensaren.data.order.exception

/**
 * Checkout answered code 12036: the order has already been paid.
 */
class AlreadyPaidException : RuntimeException()
