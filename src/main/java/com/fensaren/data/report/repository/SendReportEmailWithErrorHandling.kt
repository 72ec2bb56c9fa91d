/*
 * Pushes a report through the resolved API with the caller's params and always answers the caller
 * with a BaseModel. A thrown error goes through ApiException.wrap and toResponse, and that model
 * is logged as phase 1. A model the server returned with a non-zero code is logged as phase 2, and
 * each logging path clears the tid afterwards.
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

internal suspend fun CoroutineScope.sendReportEmailWithErrorHandling(resolver: ResolverStub, params: Map<String, Any?>): BaseModel<Any> {
    return try {
        resolver.resolve().pushReport(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        // Only a 401 from an HttpException flags ValidationState invalid; other exceptions skip
        // straight to wrapping.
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
        TidInterceptor.clearTid()
        // Returning from inside catch exits the function itself, which keeps phase 1 results out
        // of the also block below.
        return model
    }.also {
        // Phase 2: the server answered but reported a non-zero code
        if (it.code != 0) {
            // Only a non-zero code reaches this map; a model with code 0 passes through unchanged
            // with no log entry.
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
