package com.fensaren.project_common.net

import network.api2.ValidationState
import com.fensaren.project_common.model.BaseModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException
import tracing.LogUtils
import logutil.TidInterceptor

suspend fun CoroutineScope.apiErrorHandler(
    call: suspend CoroutineScope.() -> BaseModel<Any>
): BaseModel<Any>  {

    // Any throwable, including cancellation, is caught and turned into a failure model, so this
    // never rethrows.
    return try {
        call()
    }
    catch (e: Throwable) {
        // 上报日志
        e.printStackTrace()
        // A 401 marks validation invalid before wrapping, alongside the TokenInvalid type that
        // wrap assigns.
        if (e is HttpException && e.code() == 401) {
            ValidationState.setInvalid()
        }
        val t = ApiException.wrap(e)
        val model: BaseModel<Any> = t.toResponse()
        LogUtils.log(
            tag = "apiErrorHandler",
            extra = mapOf(
                "phase" to 1,
                "exception" to e::class.java.simpleName,
                "e.code" to if (e is HttpException) e.code() else "",
                "code" to model.code,
                "msg" to model.msg,
                "type" to t.type.name,
                "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to LogUtils.callStack,
            ),
            isUpload = true,
        )
        // The tid is cleared after logging so the next request does not reuse it.
        TidInterceptor.clearTid()
        model
    }.also {
        // This runs for both caught errors and server replies with a nonzero code, so a caught
        // error is logged twice; after the first clear, the second entry's xid comes from a fresh
        // fetchTid.
        if (it.code != 0) {
            LogUtils.log(
                tag = "apiErrorHandler",
                extra = mapOf(
                    "phase" to 2,
                    "code" to it.code,
                    "msg" to it.msg,
                    "reason" to it.reason,
                    "data" to it.data,
                    "xid" to TidInterceptor.fetchTid(),
                    "stackTrace" to LogUtils.callStack,
                ),
                isUpload = true,
            )
            TidInterceptor.clearTid()
        }
    }
}
