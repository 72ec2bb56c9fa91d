/*
 * Runs a suspending API call and returns a failed BaseModel in place of any error it throws. A
 * thrown error is wrapped by ApiException and logged with the current xid, and then the xid is
 * cleared. Any result whose code is not 0 is logged again afterwards.
 */
package com.fensaren.project_common.net

import network.api2.ValidationState
import com.fensaren.project_common.model.BaseModel
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend fun <T> apiErrorHandler(
    call: suspend () -> BaseModel<T>
): BaseModel<T>  {

    return try {
        call()
    }
    catch (e: Throwable) {
        // 上报日志
        e.printStackTrace()
        // A 401 marks the shared validation state invalid; wrap separately maps the same error to
        // TokenInvalid with code 401.
        if (e is HttpException && e.code() == 401) {
            ValidationState.setInvalid()
        }
        val t = ApiException.wrap(e)
        val model: BaseModel<T> = t.toResponse()
        MBLogUtils.log(
            tag = "apiErrorHandler",
            data = mapOf(
                "phase" to 1,
                "exception" to e::class.java.simpleName,
                "e.code" to if (e is HttpException) e.code() else "",
                "code" to model.code,
                "msg" to model.msg,
                "type" to t.type.name,
                "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),
            ),
            force = true,
        )
        // The xid is cleared once it has been logged. Wrapped codes are 401 or -1, never 0, so a
        // caught error always produces the phase-2 entry as well.
        TidInterceptor.clearTid()
        model
    }.also {
        // Any non-zero code counts as failure, whether the server returned it or the catch block
        // produced it.
        if (it.code != 0) {
            MBLogUtils.log(
                tag = "apiErrorHandler",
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
