/*
 * Each request or callback gets its own AidlServerMetric, which starts an RpcRequestObserver
 * metric as soon as it is built. onStart then logs the request and opens a trace operation.
 * onComplete closes that operation with a success or failure result and passes the response to the
 * observer metric. Both trace calls key the operation by the prefix and the request id, so onStart
 * and onComplete must see the same request id for the operation to close.
 */
package com.stripe.core.aidlrpcserver

import com.stripe.core.rpc.server.observability.RpcRequestObserver
import com.stripe.jvmcore.logging.terminal.log.Log
import com.stripe.jvmcore.loggingmodels.ApplicationTraceResult
import com.stripe.proto.net.rpc.base.ApplicationEC
import com.stripe.proto.net.rpc.base.RpcEC
import com.stripe.proto.net.rpc.base.RpcRequest
import com.stripe.proto.net.rpc.base.RpcResponse

/**
 * This class is responsible for observing requests handled by an AIDL RPC Server. It sets up tracing on incoming requests
 * and responses, and forwards debug logging information to the provided component. It also uses the provided RpcRequestObserver
 * to enable terminal level metrics and additional trace information around the request lifecycle.
 */
internal class AidlServiceLogger(
    private val logger: Log,
    private val rpcRequestObserver: RpcRequestObserver,
    private val identifierPrefix: String
) : RequestHandlerObserver {
    inner class AidlServerMetric(
        private val type: String,
        private val callingPackageName: String?
    ) : RequestHandlerObserver.Metric {
        /**
         * This runs at construction, so the observer metric starts when onReceived or
         * onCallbackStart builds this object, which is before onStart.
         */
        private val rpcMetric: RpcRequestObserver.Metric = rpcRequestObserver.onRequestStarted(identifierPrefix)

        override fun onStart(rpcRequest: RpcRequest) {
            logger.d(
                message = "handling $type",
                "id" to rpcRequest.id.toString(),
                "service" to rpcRequest.service,
                "method" to rpcRequest.method,
                "from" to callingPackageName
            )

            // The identifier must match the one passed to endOperation in onComplete, or the
            // operation stays open.
            logger.startOperation(
                AidlRpcApplicationTrace(
                    rpcRequest.service, rpcRequest.method
                ),
                identifierFromRequestId(rpcRequest.id)
            )
        }

        override fun onComplete(
            rpcRequest: RpcRequest,
            rpcResponse: RpcResponse,
            e: Throwable?
        ) {
            logger.endOperation(
                trace = applicationTraceResultFrom(rpcResponse, e),
                identifier = identifierFromRequestId(rpcRequest.id)
            )
            // The observer metric is notified only after the trace operation has ended.
            rpcMetric.onRpcResponse(rpcRequest, rpcResponse, e)
        }

        /**
         * Only the observer metric hears about this. No trace operation is ended, so an operation
         * opened by onStart stays open.
         */
        override fun onPreProcessingFailure(step: String) {
            rpcMetric.onPreProcessingFailure(step)
        }
    }

    /**
     * For example, prefix "aidl" and request id 42 give "aidl-42".
     */
    private fun identifierFromRequestId(requestId: Long) =
        "$identifierPrefix-$requestId"

    /**
     * The type string only changes the debug message, for example "handling request" rather than
     * "handling callback".
     */
    override fun onReceived(callingPackageName: String?): RequestHandlerObserver.Metric =
        AidlServerMetric("request", callingPackageName)

    override fun onCallbackStart(callingPackageName: String?): RequestHandlerObserver.Metric =
        AidlServerMetric("callback", callingPackageName)

    private fun applicationTraceResultFrom(rpcResponse: RpcResponse, e: Throwable?): ApplicationTraceResult {
        val rpcErrorCode = rpcResponse.rpc_ec
        val appErrorCode = rpcResponse.application_ec
        // A thrown exception always wins. Otherwise both codes must be OK or INVALID for success.
        // For example, rpc_ec RPC_OK with any other application_ec yields a failure carrying
        // error_message.
        return when {
            e != null -> ApplicationTraceResult.failure(e)
            (rpcErrorCode == RpcEC.RPC_OK || rpcErrorCode == RpcEC.RPC_EC_INVALID) &&
                (appErrorCode == ApplicationEC.OK || appErrorCode == ApplicationEC.APPLICATION_EC_INVALID) ->
                ApplicationTraceResult.success()
            else -> ApplicationTraceResult.failure(rpcResponse.error_message)
        }
    }
}
