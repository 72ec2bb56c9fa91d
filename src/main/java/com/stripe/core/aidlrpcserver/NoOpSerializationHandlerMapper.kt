/*
 * Returns no serialization handler for any service, leaving callers on protobuf encoding.
 */
package com.stripe.core.aidlrpcserver

@PublishedApi
internal object NoOpSerializationHandlerMapper : SerializationHandlerMapper {
    override fun serializationHandlerFromServiceName(service: String): SerializationHandlerMapper.SerializationHandler? = null
}
