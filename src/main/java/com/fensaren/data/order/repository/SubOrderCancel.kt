/*
 * Cancels one sub order by sending its id to orderApi.cancelSubOrder under the key "sub_order_id".
 * Every outcome comes back as a BaseModel instead of an exception. A thrown error is turned into
 * an error model and logged as phase 1. A returned body with a nonzero code is logged as phase 2.
 */
package com.fensaren.data.order.repository

import logutil.TidInterceptor

import logutil.MBLogUtils

import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import retrofit2.HttpException

suspend fun OrderRepository.subOrderCancel(
    subOrderId: String
): BaseModel<Any> {
    return try {
        val params = mapOf("sub_order_id" to subOrderId)
        orderApi.cancelSubOrder(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        // Only an HTTP 401 marks validation as invalid. A 500, or a non-HTTP error such as a
        // timeout, is only logged.
        if (e is HttpException && e.code() == 401) {
            network.api2.ValidationState.setInvalid()
        }

        val apiError = ApiException.wrap(e)
        val errorModel = apiError.toResponse<Any>()
        // For a non-HTTP error, "e.code" is an empty string. A 404 logs 404 here, while a socket
        // failure logs "".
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
        logutil.TidInterceptor.clearTid()
        // The error model is returned as is; only server responses get the phase 2 log
        return errorModel
    }.apply {
        // Code 0 writes no log and leaves the tid in place. Any other code, say 1, logs the body's
        // fields and then clears the tid.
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
