/*
 * Produces the RpcResponse for a callback RpcRequest sent toward a client.
 */
package com.stripe.core.aidlrpcserver

import com.stripe.proto.net.rpc.base.RpcRequest
import com.stripe.proto.net.rpc.base.RpcResponse

interface AidlRpcCallbackHandler {
    fun handleCallback(request: RpcRequest): RpcResponse
}
