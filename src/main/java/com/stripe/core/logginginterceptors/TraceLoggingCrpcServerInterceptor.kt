/*
 * Wraps each server-side CRPC call in a trace and a metric. preCallAction starts both and bundles
 * them into a PendingCall, and postCallAction takes that PendingCall as its payload together with
 * the call result. The metric is ended for every result type, but the trace is ended only when the
 * result's shouldLogTrace is set. No per-call state lives in the interceptor itself; it all
 * travels in the PendingCall.
 */
package com.stripe.core.logginginterceptors

import com.squareup.wire.Message
import com.stripe.jvmcore.crpcserver.CrpcRequestContext
import com.stripe.jvmcore.crpcserver.CrpcResult
import com.stripe.jvmcore.crpcserver.ServiceLogger
import com.stripe.jvmcore.logginginterceptors.PendingCall
import com.stripe.jvmcore.loggingmodels.MetricLogger
import com.stripe.jvmcore.loggingmodels.Outcome
import com.stripe.jvmcore.loggingmodels.Trace
import com.stripe.jvmcore.loggingmodels.TraceLogger
import com.stripe.jvmcore.loggingmodels.endMetric
import com.stripe.jvmcore.loggingmodels.endTraceError
import com.stripe.jvmcore.loggingmodels.endTraceSuccess
import com.stripe.jvmcore.loggingmodels.startMetric
import com.stripe.jvmcore.loggingmodels.startTrace

class TraceLoggingCrpcServerInterceptor(
    private val metricLogger: MetricLogger,
    private val traceLogger: TraceLogger,
) : ServiceLogger<PendingCall> {

    override fun <M : Message<M, *>> preCallAction(
        service: String,
        method: String,
        request: M,
        context: CrpcRequestContext
    ): PendingCall {

        val trace = traceLogger.startTrace(
            service = service,
            method = method,
            request = request,
            traceContext = context.traceContext?.let {
                Trace.Context(
                    serialNumber = it.serialNumber,
                    sessionId = it.sessionId,
                    actionId = it.actionId
                )
            }
        )

        // Every metric uses the fixed rpc_server domain with the service name as target.
        val metric = metricLogger.startMetric(METRIC_DOMAIN, target = service, method = method)

        return PendingCall(
            trace = trace,
            metric = metric
        )
    }

    override fun <M : Message<M, *>> postCallAction(
        service: String,
        method: String,
        result: CrpcResult<out M>,
        payload: PendingCall
    ) {
        when (result) {
            is CrpcResult.Success -> {
                // takeIf yields null when shouldLogTrace is false, so the trace is left unended
                // while the metric below is still recorded.
                result.takeIf { it.shouldLogTrace }?.let {
                    traceLogger.endTraceSuccess(payload.trace, result = it.content)
                }
                metricLogger.endMetric(payload.metric, Outcome.Ok)
            }

            is CrpcResult.ApplicationError -> {
                result.takeIf { it.shouldLogTrace }?.let {
                    traceLogger.endTraceError(
                        payload.trace,
                        errorMessage = it.errorMessage,
                        statusCode = it.errorCode.toString()
                    )
                }
                // Application errors and transport errors turn errorCode into an Outcome through
                // different families, so the metric records which layer failed.
                metricLogger.endMetric(
                    payload.metric,
                    Outcome.RpcApplicationError.toOutcome(result.errorCode)
                )
            }

            is CrpcResult.RpcError -> {
                result.takeIf { it.shouldLogTrace }?.let {
                    traceLogger.endTraceError(
                        payload.trace,
                        errorMessage = it.errorMessage,
                        statusCode = it.errorCode.toString()
                    )
                }
                metricLogger.endMetric(
                    payload.metric,
                    Outcome.RpcTransportError.toOutcome(result.errorCode)
                )
            }
        }
    }

    companion object {
        private const val METRIC_DOMAIN = "rpc_server"
    }
}
