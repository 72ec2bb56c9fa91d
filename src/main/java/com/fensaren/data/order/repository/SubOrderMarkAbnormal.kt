/*
 * Marks one sub order as abnormal by sending its id to orderApi.markSubOrderAbnormal. Callers
 * always get a BaseModel. A Throwable is converted by ApiException.wrap and toResponse, logged as
 * phase 1, and returned early. A response body is logged as phase 2 when its code is not 0. Both
 * logs are forced and include the tid and a call stack.
 */
package com.fensaren.data.order.repository

import logutil.TidInterceptor

import logutil.MBLogUtils

import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import retrofit2.HttpException

suspend fun OrderRepository.subOrderMarkAbnormal(
    subOrderId: String
): BaseModel<Any> {
    return try {
        val params = mapOf("sub_order_id" to subOrderId)
        orderApi.markSubOrderAbnormal(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        // Only HTTP 401 sets the invalid validation state. For example, a 403 is logged but leaves
        // that state alone.
        if (e is HttpException && e.code() == 401) {
            network.api2.ValidationState.setInvalid()
        }

        val apiError = ApiException.wrap(e)
        val errorModel = apiError.toResponse<Any>()
        // The log records the exception class name, the raw HTTP status (or "" if none), the
        // converted code and msg, and the error type's name.
        MBLogUtils.log(
            tag = "apiErrorHandler",
            data = mapOf(
                "phase" to 1,
                "exception" to e.javaClass.simpleName,
                "e.code" to if (e is HttpException) e.code() else "",
                "code" to errorModel.code,
                "msg" to errorModel.msg,
                "type" to apiError.type.name,
                "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                "xid" to logutil.TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack()
            ),
            force = true
        )
        // Clearing comes after fetchTid, so this entry still carries the tid.
        logutil.TidInterceptor.clearTid()
        // The error model is returned as is; only server responses get the phase 2 log
        return errorModel
    }.apply {
        // Code 0 writes nothing. Any other code logs the full body, including reason and data,
        // before the tid is cleared.
        if (code != 0) {
            MBLogUtils.log(
                tag = "apiErrorHandler",
                data = mapOf(
                    "phase" to 2,
                    "code" to code,
                    "msg" to msg,
                    "reason" to reason,
                    "data" to data,
                    "xid" to logutil.TidInterceptor.fetchTid(),
                    "stackTrace" to MBLogUtils.getCallStack()
                ),
                force = true
            )
            logutil.TidInterceptor.clearTid()
        }
    }
}
