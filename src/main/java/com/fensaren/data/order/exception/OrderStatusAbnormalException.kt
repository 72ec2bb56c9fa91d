package com.fensaren.data.order.exception

/**
 * Code 12009: the order is not in a state that can be checked out (for example already paid).
 */
class OrderStatusAbnormalException : RuntimeException()
