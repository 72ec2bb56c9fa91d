/*
 * Handles a request by method name with a parsed AidlRequestContext and raises
 * AidlRequestException for expected failures; a Listener can be set or cleared for module updates.
 */
package com.stripe.core.aidlrpcserver

import com.stripe.proto.net.rpc.base.RpcResponse

interface AidlRpcMessageHandler {

    interface Listener {
        fun onUpdate(module: String, message: ByteArray): RpcResponse
    }

    @Throws(AidlRequestException::class)
    fun handleMessage(
        method: String,
        context: AidlRequestContext,
        content: ByteArray
    ): RpcResponse

    fun setUpdateListener(listener: Listener)

    fun clearUpdateListener()
}
