package com.stripe.core.aidlrpcserver

import com.stripe.proto.net.rpc.base.RpcRequest
import com.stripe.proto.net.rpc.base.RpcResponse

/**
 * Provides the [SerializationHandler] for a service.
 */
interface SerializationHandlerMapper {
    /**
     * Returns the [SerializationHandler] associated with the given service name.
     */
    fun serializationHandlerFromServiceName(serviceName: String): SerializationHandler?

    /**
     * Converts [RpcRequest] to a byte array and converts a byte array to a [RpcResponse].
     */
    interface SerializationHandler {
        // Turns an outgoing callback request into the bytes sent to the client.
        fun serializeCallbackRequest(request: RpcRequest): ByteArray
        // Parses the bytes returned by the client for a callback back into a response.
        fun deserializeCallbackResponse(byteArray: ByteArray): RpcResponse
    }
}
