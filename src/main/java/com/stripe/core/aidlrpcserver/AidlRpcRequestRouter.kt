/*
 * Routes RPC requests and callback registrations to the message handler that handlerMapper returns
 * for the service name. handleRequest passes the method, a context built from the calling package,
 * and the raw content bytes to that handler. setCallbackHandler wraps the caller's
 * AidlRpcCallbackHandler in a listener that turns each update into a new RpcRequest.
 * clearCallbackHandler removes that listener for the same service.
 */
package com.stripe.core.aidlrpcserver

import com.stripe.jvmcore.logging.terminal.log.Log
import com.stripe.proto.net.rpc.base.RpcRequest
import com.stripe.proto.net.rpc.base.RpcResponse
import okio.ByteString.Companion.toByteString

internal class AidlRpcRequestRouter(
    private val handlerMapper: ServiceHandlerMapper,
    private val logger: Log
) : AidlRpcRequestHandler {
    /**
     * Nothing here catches errors, so an exception from the service lookup or from handleMessage
     * reaches the caller unchanged.
     */
    @Throws(AidlRequestException::class)
    override fun handleRequest(callingPackage: String?, rpcRequest: RpcRequest): RpcResponse =
        handlerMapper.messageHandlerFromServiceName(rpcRequest.service).handleMessage(
            method = rpcRequest.method,
            context = aidlRequestContextFromRpcRequest(callingPackage, rpcRequest),
            content = rpcRequest.content.toByteArray()
        )

    override fun setCallbackHandler(callingPackage: String?, service: String, handler: AidlRpcCallbackHandler) {
        logger.d("setting update listener", "callingPackage" to callingPackage, "service" to service)

        handlerMapper.messageHandlerFromServiceName(service).setUpdateListener(object : AidlRpcMessageHandler.Listener {
            override fun onUpdate(method: String, content: ByteArray): RpcResponse {
                // Each update gets a fresh id from AidlRpcUtils.requestId and carries the service
                // name it was registered under, so the caller can tell which service produced it.
                val request = RpcRequest(
                    id = AidlRpcUtils.requestId(),
                    service = service,
                    method = method,
                    content = content.toByteString()
                )
                // The caller's response is returned to the message handler that raised the update.
                return handler.handleCallback(request)
            }
        })
    }

    override fun clearCallbackHandler(callingPackage: String?, service: String) {
        logger.d("clearing update listener", "callingPackage" to callingPackage, "service" to service)
        handlerMapper.messageHandlerFromServiceName(service).clearUpdateListener()
    }
}
