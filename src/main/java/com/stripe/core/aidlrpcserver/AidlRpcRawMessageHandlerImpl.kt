/*
 * Turns raw AIDL byte calls into RpcRequest dispatches on an AidlRpcRequestHandler and converts
 * every outcome, thrown errors included, into an RpcResponse. makeRequest decodes the bytes,
 * normalizes ids, dispatches and sends the encoded reply to the listener; setUpdateListener
 * registers a wrapped callback handler per calling package and service. Both paths report to a
 * metric from the observer: onStart with the normalized request, then onComplete with the response
 * and any unexpected cause.
 */
package com.stripe.core.aidlrpcserver

import android.os.RemoteException
import com.stripe.core.aidlrpc.AidlRpcListener
import com.stripe.core.aidlrpc.AidlRpcUpdateListener
import com.stripe.jvmcore.logging.terminal.log.Log
import com.stripe.proto.net.rpc.base.ApplicationEC
import com.stripe.proto.net.rpc.base.RpcEC
import com.stripe.proto.net.rpc.base.RpcRequest
import com.stripe.proto.net.rpc.base.RpcResponse

internal class AidlRpcRawMessageHandlerImpl(
    private val aidlRpcRequestHandler: AidlRpcRequestHandler,
    private val callbackFactory: AidlRpcCallbackHandlerFactory,
    private val observer: RequestHandlerObserver,
    private val logger: Log
) : AidlRpcRawMessageHandler {
    /**
     * A zero id counts as unset, so a request with id 0 gets AidlRpcUtils.requestId() while one
     * with id 42 keeps 42.
     */
    private fun RpcRequest.normalize(): RpcRequest = if (id == 0L) copy(id = AidlRpcUtils.requestId()) else this

    /**
     * Called with the already normalized request, so a handler that returns request_id 0 for
     * request 42 yields request_id 42; a non-zero id is kept even if it differs.
     */
    private fun RpcResponse.normalize(request: RpcRequest): RpcResponse =
        if (request_id == 0L) copy(request_id = request.id) else this

    /**
     * No cause gives Success; a throwable gives Failure, whose cause later reaches
     * metric.onComplete.
     */
    private fun RpcResponse.toResult(e: Throwable? = null) =
        if (e == null) RpcProcessingResult.Success(this) else RpcProcessingResult.Failure(this, e)

    /**
     * Errors from the request handler are only logged, so the client never learns that clearing
     * failed.
     */
    override fun clearUpdateListener(callingPackageName: String?, service: String) {
        try {
            aidlRpcRequestHandler.clearCallbackHandler(
                callingPackageName = callingPackageName,
                service = service
            )
        } catch (e: Exception) {
            logger.e("failed to clear update listener", e)
        }
    }

    override fun makeRequest(callingPackageName: String?, request: ByteArray, listener: AidlRpcListener) {
        val metric = observer.onReceived(callingPackageName)

        // A decode failure ends the call early: the metric records a pre-processing failure
        // instead of onStart/onComplete, and the reply is INVALID_REQUEST with no request_id.
        val message = runCatching {
            RpcRequest.ADAPTER.decode(request).normalize()
        }.getOrElse { throwable ->
            metric.onPreProcessingFailure("deserialization")
            logger.e(throwable)
            return listener.onComplete(
                RpcResponse(
                    rpc_ec = RpcEC.RPC_OK,
                    application_ec = ApplicationEC.INVALID_REQUEST,
                    error_message = "Failed to parse request with error: ${throwable.message}"
                ).encode()
            )
        }

        metric.onStart(message)

        // An AidlRequestException is an expected failure and yields a Success with no cause; any
        // other Throwable, Errors included, yields a Failure. Both report RPC_OK with
        // SERVER_ERROR.
        val result = try {
            aidlRpcRequestHandler.handleRequest(callingPackageName, message).normalize(message).toResult()
        } catch (e: AidlRequestException) {
            logger.e(e)
            RpcResponse(
                request_id = message.id,
                rpc_ec = RpcEC.RPC_OK,
                application_ec = ApplicationEC.SERVER_ERROR,
                error_message = "An unexpected error has occurred: ${e.message}"
            ).toResult()
        } catch (e: Throwable) {
            logger.e(e)
            RpcResponse(
                request_id = message.id,
                rpc_ec = RpcEC.RPC_OK,
                application_ec = ApplicationEC.SERVER_ERROR,
                error_message = "An unknown error has occurred: ${e.message}"
            ).toResult(e)
        }

        metric.onComplete(message, result.response, (result as? RpcProcessingResult.Failure)?.cause)

        // Delivery can fail, for example with RemoteException when the caller's process has died;
        // this is only logged because no other channel back exists.
        try {
            listener.onComplete(result.response.encode())
        } catch (e: RemoteException) {
            logger.e(e)
        } catch (e: Throwable) {
            logger.e(e)
        }
    }

    /**
     * ever-green rpc callback via AIDL, with support for requests -> callbacks -> response(s)
     *
     * Note: with this signature there is no way to know when the callbacks have completed.
     */
    override fun setUpdateListener(
        callingPackageName: String?,
        service: String,
        updateListener: AidlRpcUpdateListener
    ) {
        try {
            // The client listener's onUpdate becomes the factory's byte function, so the created
            // handler reaches the client through it.
            val callbackHandler = callbackFactory.create(
                module = service,
                apply = updateListener::onUpdate
            )

            aidlRpcRequestHandler.setCallbackHandler(
                callingPackageName = callingPackageName,
                service = service,
                handler = object : AidlRpcCallbackHandler {
                    override fun handleCallback(request: RpcRequest): RpcResponse {
                        val metric = observer.onCallbackStart(callingPackageName)

                        // Metrics and the response id use this normalized copy, while the inner
                        // handler gets the request as it arrived.
                        val message = request.normalize()

                        metric.onStart(message)

                        val result = try {
                            callbackHandler.handleCallback(request).normalize(message).toResult()
                        } catch (e: RemoteException) {
                            logger.e(e)
                            RpcResponse(
                                request_id = request.id,
                                rpc_ec = RpcEC.RPC_ERROR,
                                error_message = "Failed to make AIDL request with error: ${e.message}"
                            ).toResult()
                        } catch (e: Throwable) {
                            logger.e(e)
                            RpcResponse(
                                request_id = request.id,
                                rpc_ec = RpcEC.RPC_OK,
                                application_ec = ApplicationEC.SERVER_ERROR,
                                error_message = "An unknown error has occurred: ${e.message}"
                            ).toResult(e)
                        }

                        metric.onComplete(message, result.response, (result as? RpcProcessingResult.Failure)?.cause)

                        return result.response
                    }
                }
            )
        } catch (e: Exception) {
            // Failures from the factory or from registering are logged, and the method still
            // returns normally.
            logger.e("failed to set update listener", e)
        }
    }

    sealed class RpcProcessingResult {
        abstract val response: RpcResponse

        data class Success(override val response: RpcResponse) : RpcProcessingResult()
        data class Failure(override val response: RpcResponse, val cause: Throwable) : RpcProcessingResult()
    }
}
