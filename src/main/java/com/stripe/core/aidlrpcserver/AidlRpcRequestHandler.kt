/*
 * Dispatches decoded RpcRequests for a calling package and sets or clears callback handlers per
 * calling package and service; each method declares AidlRequestException.
 */
package com.stripe.core.aidlrpcserver

import com.stripe.proto.net.rpc.base.RpcRequest
import com.stripe.proto.net.rpc.base.RpcResponse

/**
 * Provides the interface required to integrate with AIDL as the transport.
 */
interface AidlRpcRequestHandler {
    /**
     * The raw message handler sends an AidlRequestException thrown here to the client as
     * SERVER_ERROR.
     */
    @Throws(AidlRequestException::class)
    fun handleRequest(
        callingPackageName: String?,
        request: RpcRequest
    ): RpcResponse

    @Throws(AidlRequestException::class)
    fun setCallbackHandler(
        callingPackageName: String?,
        service: String,
        handler: AidlRpcCallbackHandler
    )

    @Throws(AidlRequestException::class)
    fun clearCallbackHandler(callingPackageName: String?, service: String)
}
