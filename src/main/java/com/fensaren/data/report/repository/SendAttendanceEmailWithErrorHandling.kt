/*
 * Sends an attendance email through the resolved API and turns any throwable from that call into a
 * BaseModel rather than letting it propagate. A caught failure is wrapped by ApiException,
 * converted to a model and logged as phase 1. A model that came back with a non-zero code is
 * logged as phase 2.
 */
package com.fensaren.data.report.repository

import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import kotlinx.coroutines.CoroutineScope
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState
import retrofit2.HttpException
import stubs.ResolverStub

internal suspend fun CoroutineScope.sendAttendanceEmailWithErrorHandling(resolver: ResolverStub, params: Map<String, Any?>): BaseModel<Any> {
    return try {
        resolver.resolve().sendAttendanceEmail(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        // Only an HttpException whose status is 401 marks the shared ValidationState invalid; for
        // example, a 403 or a timeout is just wrapped and logged.
        val code401 = e is HttpException && e.code() == 401
        if (code401) {
            ValidationState.setInvalid()
        }
        val aex = ApiException.wrap(e)
        val model = aex.toResponse<Any>()
        // Phase 1: the request itself failed with an exception
        val logParam = mapOf(
            "phase" to 1,
            "exception" to e.javaClass.simpleName,
            "e.code" to if (e is HttpException) e.code() else "",
            "code" to model.code,
            "msg" to model.msg,
            "type" to aex.type.name,
            "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
            "xid" to TidInterceptor.fetchTid(),
            "stackTrace" to MBLogUtils.getCallStack()
        )
        MBLogUtils.log("apiErrorHandler", data = logParam, force = true)
        // The tid is cleared only after fetchTid has been copied into logParam, so the log entry
        // still carries this request's id.
        TidInterceptor.clearTid()
        // This return leaves the whole function, so the phase 2 block below never runs for a
        // caught exception and the failure is not logged twice.
        return model
    }.also {
        // Phase 2: the server answered but reported a non-zero code
        if (it.code != 0) {
            val logParam = mapOf(
                "phase" to 2,
                "code" to it.code,
                "msg" to it.msg,
                "reason" to it.reason,
                "data" to it.data,
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack()
            )
            MBLogUtils.log("apiErrorHandler", data = logParam, force = true)
            TidInterceptor.clearTid()
        }
    }
}
