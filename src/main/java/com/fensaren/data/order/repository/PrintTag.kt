/*
 * Calls bririNexApi.printOrderLabel with the given parameters and returns a BaseModel<Any> in all
 * cases where the call or its error handling completes. A thrown error is logged as phase 1 with
 * exception details, then returned as an ApiException-built model. A server reply with a code
 * other than 0 is logged as phase 2 before it is returned.
 */
package com.fensaren.data.order.repository

import bririnex.BririNexRepository
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState
import retrofit2.HttpException

suspend fun BririNexRepository.printTag(params: Map<String, Any>): BaseModel<Any> {
    return try {
        bririNexApi.printOrderLabel(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        // Only a 401 HTTP failure sets ValidationState invalid; the error is still converted and
        // returned afterwards.
        if (e is HttpException && e.code() == 401) {
            ValidationState.setInvalid()
        }

        val _e = ApiException.wrap(e)
        val model = _e.toResponse<Any>()

        // "type" is the name of the wrapper's type, and "e.code" is the HTTP status or an empty
        // string for non-HTTP errors.
        MBLogUtils.log(
            tag = "apiErrorHandler",
            force = true,
            data = mapOf(
                "phase" to 1,
                "exception" to e::class.java.simpleName,
                "e.code" to (if (e is HttpException) e.code() else ""),
                "code" to model.code,
                "msg" to model.msg,
                "type" to _e.type.name,
                "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack()
            )
        )

        TidInterceptor.clearTid()

        // Returns from the function, bypassing the apply block so a caught error gets no phase 2
        // entry.
        return model
    }.apply {
        // Code 0 passes without logging; the same model is returned either way.
        if (code != 0) {
            MBLogUtils.log(
                tag = "apiErrorHandler",
                force = true,
                data = mapOf(
                    "phase" to 2,
                    "code" to code,
                    "msg" to msg,
                    "reason" to reason,
                    "data" to data,
                    "xid" to TidInterceptor.fetchTid(),
                    "stackTrace" to MBLogUtils.getCallStack()
                )
            )

            TidInterceptor.clearTid()
        }
    }
}
