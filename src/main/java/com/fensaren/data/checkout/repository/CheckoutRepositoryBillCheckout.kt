/*
 * Sends the split-bill checkout request and returns a BaseModel instead of letting the call's
 * error escape. A thrown error is turned into a response by handleApiError and logged as phase 1.
 * A response that arrives with a nonzero code is logged as phase 2, with its code, msg, reason and
 * data. Both paths read the current tid into the log and then clear it, so each failure reports
 * the tid once.
 */
package com.fensaren.data.checkout.repository

import com.fensaren.data.checkout.model.BillCheckoutResultModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState

internal suspend fun CheckoutRepository.billCheckoutResult(params: Map<String, Any>): BaseModel<BillCheckoutResultModel> {
    return try {
        checkoutApi.checkoutSplitBill(params)
    } catch (e: Throwable) {
        // The early return skips the also block below, so a thrown error is logged once, as phase
        // 1, and never again as phase 2.
        return handleApiError(e)
    }.also {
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

private fun <T> handleApiError(e: Throwable): BaseModel<T> {
    e.printStackTrace()
    if (e is HttpException && e.code() == 401) {
        ValidationState.setInvalid()
    }
    val ae = ApiException.wrap(e)
    return ae.toResponse<T>().also {
        MBLogUtils.log(
            "apiErrorHandler",
            data = mapOf(
                "phase" to 1,
                "exception" to e.javaClass.simpleName,
                "e.code" to (if (e is HttpException) e.code() else ""),
                "code" to it.code,
                "msg" to it.msg,
                "type" to ae.type.name,
                "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),
            ),
            force = true,
        )
        TidInterceptor.clearTid()
    }
}
