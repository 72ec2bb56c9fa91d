package com.stripe.core.aidlrpcserver

import com.stripe.proto.net.rpc.base.RpcRequest
import com.stripe.proto.net.rpc.base.RpcResponse

/**
 * Observes requests handled by an AIDL RPC service; each request or callback gets its own Metric
 * that reports the later stages of that one call.
 */
interface RequestHandlerObserver {
    /**
     * Called when a new request for an AIDL service is received.
     *
     * @param aidlServiceName the API service used to make this call
     * @return a single usage metric
     */
    fun onReceived(aidlServiceName: String?): Metric

    /**
     * Called immediately before a callback is invoked.
     *
     * @param callbackName the name of callback that will be invoked
     * @return a single usage metric
     */
    fun onCallbackStart(callbackName: String?): Metric

    /**
     * A single metric for one request.
     */
    interface Metric {
        /**
         * Called immediately before the handler for [request] is invoked.
         *
         * @param request the request received from the client
         */
        fun onStart(request: RpcRequest)

        /**
         * Called when there is a failure in a callback during pre-processing.
         *
         * @param callbackName the name of callback that will be invoked
         */
        fun onPreProcessingFailure(callbackName: String)

        /**
         * Called when a request's handler has finished producing a response.
         *
         * @param request the original request related to this transaction
         * @param rpcResponse the RPC response sent to the client (an error response if a Throwable was thrown)
         * @param throwable the Throwable that was thrown by the handler, or null if the handler was successful
         */
        fun onComplete(
            request: RpcRequest,
            rpcResponse: RpcResponse,
            throwable: Throwable?
        )
    }
}
