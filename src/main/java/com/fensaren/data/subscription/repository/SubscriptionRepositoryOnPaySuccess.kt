/*
 * Reports a Google payment to subscriptionApi and returns a BaseModel of Any. Errors thrown by the
 * call become an error model in reportApiError and are logged as phase 1. A response whose code is
 * nonzero is logged as phase 2 with its msg, reason and data, then returned unchanged. Either way
 * the xid is logged, then cleared.
 */
package com.fensaren.data.subscription.repository

import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import network.api2.ValidationState
import logutil.MBLogUtils
import logutil.TidInterceptor
import subscription.SubscriptionRepository

/**
 * Unlike the pay call, param values may be null, and the map is passed straight to the API.
 */
internal suspend fun SubscriptionRepository.onPaySuccessApiCall(params: Map<String, Any?>): BaseModel<Any> {
    // A failed call is reported and answered by reportApiError; only a received response is checked here
    val response = try {
        subscriptionApi.notifyGooglePayment(params)
    } catch (e: Throwable) {
        return e.reportApiError()
    }
    return response.also {
        if (it.code != 0) {
            MBLogUtils.log(
                "apiErrorHandler",
                data = mapOf(
                    "phase" to 2,
                    "code" to it.code,
                    "msg" to it.msg,
                    "reason" to it.reason,
                    "data" to it.data,
                    "xid" to TidInterceptor.fetchTid(),
                    "stackTrace" to MBLogUtils.getCallStack(),
                ),
                force = true,
            )

            // Cleared only after fetchTid has put it into the log map above.
            TidInterceptor.clearTid()
        }
    }
}

private fun <T> Throwable.reportApiError(): BaseModel<T> {
    this.printStackTrace()

    if (this is retrofit2.HttpException && this.code() == 401) {
        ValidationState.setInvalid()
    }

    val apiException = ApiException.wrap(this)
    // toResponse builds the error model from the wrapped exception, and its code and msg are both
    // what the caller receives and what gets logged.
    return (apiException.toResponse<T>()).also {
        MBLogUtils.log(
            "apiErrorHandler",
            data = mapOf(
                "phase" to 1,
                "exception" to (this::class.java.simpleName),
                "e.code" to if (this is retrofit2.HttpException) this.code() else "",
                "code" to it.code,
                "msg" to it.msg,
                "type" to apiException.type.name,
                "cause" to (cause?.let { it::class.java.simpleName } ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),
            ),
            force = true,
        )

        TidInterceptor.clearTid()
    }
}
