/*
 * Updates the report push config through the resolved API and hands the outcome back as a
 * BaseModel in every case the catch covers. Failures thrown by the call are wrapped by
 * ApiException, logged as phase 1 and returned directly. Answers whose code is not 0 are logged as
 * phase 2 before being returned.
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

internal suspend fun CoroutineScope.updateReportPushConfigWithErrorHandling(resolver: ResolverStub, params: Map<String, Any?>): BaseModel<Any> {
    return try {
        resolver.resolve().updatePushConfig(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        // A 401 HttpException is the only case that sets ValidationState invalid, and it does so
        // before the error is wrapped.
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
        // This return bypasses the also block, so a failed call is logged once, as phase 1 only.
        return model
    }.also {
        // Phase 2: the server answered but reported a non-zero code
        if (it.code != 0) {
            // Phase 2 records the server's code, msg, reason and data, with the tid read before
            // clearTid below resets it.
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
