/*
 * Forwards a parameter map built by the caller to the refund endpoint and returns its BaseModel.
 * Failures follow the shared pattern: a thrown error becomes a logged error response, a non-zero
 * result code is logged, and in both cases the tid is cleared after logging.
 */
package com.fensaren.data.order.repository

import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import retrofit2.HttpException
import network.api2.ValidationState
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend fun OrderRepository.orderRefund(params: Map<String, Any?>): BaseModel<Any> {
    val result = try {
        // The params map goes to the API unchanged, so its keys and null values are whatever the
        // caller supplied; nothing is checked here.
        orderApi.refundOrder(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        if (e is HttpException && e.code() == 401) {
            ValidationState.setInvalid()
        }
        val apiException = ApiException.wrap(e)
        return apiException.toResponse<Any>().apply {
            // force = true is passed to every log here; the e.code entry is an empty string when
            // the failure is not an HttpException.
            MBLogUtils.log(
                tag = "apiErrorHandler",
                data = mapOf(
                    "phase" to 1,
                    "exception" to e.javaClass.simpleName,
                    "e.code" to (if (e is HttpException) e.code() else ""),
                    "code" to code,
                    "msg" to msg,
                    "type" to apiException.type.name,
                    "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                    "xid" to TidInterceptor.fetchTid(),
                    "stackTrace" to MBLogUtils.getCallStack(),
                ),
                force = true
            )
            TidInterceptor.clearTid()
        }
    }
    if (result.code != 0) {
        MBLogUtils.log(
            tag = "apiErrorHandler",
            data = mapOf(
                "phase" to 2,
                "code" to result.code,
                "msg" to result.msg,
                "reason" to result.reason,
                "data" to result.data,
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),
            ),
            force = true
        )
        TidInterceptor.clearTid()
    }
    return result
}
