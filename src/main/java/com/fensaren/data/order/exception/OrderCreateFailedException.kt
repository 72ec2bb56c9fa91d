package com.fensaren.data.order.exception

/**
 * Order creation failed; the message is the server's msg.
 */
class OrderCreateFailedException(msg: String?) : RuntimeException(msg)
