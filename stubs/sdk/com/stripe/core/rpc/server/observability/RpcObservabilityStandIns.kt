/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.core.rpc.server.observability (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.core.rpc.server.observability

import com.stripe.proto.net.rpc.base.RpcRequest
import com.stripe.proto.net.rpc.base.RpcResponse

/** Records the requests an RPC server handles. */
interface RpcRequestObserver {
    fun onRequestStarted(identifierPrefix: String): Metric

    /** One request being handled. */
    interface Metric {
        fun onRpcResponse(request: RpcRequest, response: RpcResponse, e: Throwable?)
        fun onPreProcessingFailure(step: String)
    }
}
