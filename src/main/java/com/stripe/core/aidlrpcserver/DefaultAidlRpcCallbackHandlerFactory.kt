/*
 * Builds callback handlers that bridge an RpcRequest to a raw byte channel: the request is
 * serialized, passed to onUpdate, and the returned bytes are decoded as an RpcResponse. The
 * service's SerializationHandler supplies both functions when the mapper has one. Otherwise plain
 * protobuf encode and decode are used.
 */
package com.stripe.core.aidlrpcserver

import com.stripe.proto.net.rpc.base.RpcRequest
import com.stripe.proto.net.rpc.base.RpcResponse

class DefaultAidlRpcCallbackHandlerFactory(
    private val serializationHandlerMapper: SerializationHandlerMapper
) : AidlRpcCallbackHandlerFactory {
    override fun create(service: String, onUpdate: (ByteArray) -> ByteArray): AidlRpcCallbackHandler {
        val handler = serializationHandlerMapper.serializationHandlerFromServiceName(service)

        // If we have a serialization handler, use the custom serialization methods, otherwise perform basic Proto serialization
        val serialize: (RpcRequest) -> ByteArray = handler?.let { it::serializeCallbackRequest } ?: RpcRequest::encode
        // Both functions come from the same source, so a custom handler never gets mixed with
        // protobuf on one side.
        val deserialize: (ByteArray) -> RpcResponse = handler?.let { it::deserializeCallbackResponse } ?: RpcResponse.ADAPTER::decode
        return CustomSerializationAidlRpcMessageHandlerListener(
            serialize = serialize,
            deserialize = deserialize,
            onUpdate = onUpdate
        )
    }

    class CustomSerializationAidlRpcMessageHandlerListener(
        private val serialize: (RpcRequest) -> ByteArray,
        private val deserialize: (ByteArray) -> RpcResponse,
        private val onUpdate: (ByteArray) -> ByteArray
    ) : AidlRpcCallbackHandler {
        override fun handleCallback(request: RpcRequest): RpcResponse {
            // The steps always run in this order: serialize, onUpdate, then deserialize. Decode
            // errors are not caught here.
            return deserialize(onUpdate(serialize(request)))
        }
    }
}
