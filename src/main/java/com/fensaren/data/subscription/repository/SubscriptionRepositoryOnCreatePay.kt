/*
 * Sends the pay request through subscriptionApi and returns a BaseModel of the order on both
 * paths. A thrown error is turned into an error model by reportApiError and logged as phase 1. A
 * received response with a nonzero code is logged as phase 2 and returned as is. Both paths read
 * the current xid into the log and then clear it.
 */
package com.fensaren.data.subscription.repository

import com.fensaren.data.subscription.model.SubscriptionOrderModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import network.api2.ValidationState
import logutil.MBLogUtils
import logutil.TidInterceptor
import subscription.SubscriptionRepository

internal suspend fun SubscriptionRepository.onCreatePayApiCall(params: Map<String, Any>): BaseModel<SubscriptionOrderModel> {
    // A failed call is reported and answered by reportApiError; only a received response is checked here
    val response = try {
        subscriptionApi.pay(params)
    } catch (e: Throwable) {
        return e.reportApiError()
    }
    return response.also {
        // Only code 0 counts as success, and also returns the same response object, so this check
        // only adds logging.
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

            TidInterceptor.clearTid()
        }
    }
}

private fun <T> Throwable.reportApiError(): BaseModel<T> {
    this.printStackTrace()

    // A Retrofit 401 marks ValidationState invalid, while other HTTP codes just appear under
    // e.code, which stays empty for non-HTTP errors.
    if (this is retrofit2.HttpException && this.code() == 401) {
        ValidationState.setInvalid()
    }

    val apiException = ApiException.wrap(this)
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
