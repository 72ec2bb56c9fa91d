package com.fensaren.data.order.exception

/**
 * Checkout answered code 12011: the order amount is wrong.
 */
class OrderAmountErrorException : RuntimeException()
