/*
 * Builds a module's callback handler around a byte-to-byte function that reaches the client.
 */
package com.stripe.core.aidlrpcserver

interface AidlRpcCallbackHandlerFactory {
    fun create(
        module: String,
        apply: (ByteArray) -> ByteArray
    ): AidlRpcCallbackHandler
}
