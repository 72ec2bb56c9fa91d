package com.stripe.core.aidlrpcserver

/**
 * Resolves an incoming service name to its handler; null means no handler is registered for that
 * name.
 */
interface ServiceHandlerMapper {
    /**
     * Get the [AidlRpcMessageHandler] associated with the given service name.
     */
    fun messageHandlerFromServiceName(serviceName: String): AidlRpcMessageHandler
}
