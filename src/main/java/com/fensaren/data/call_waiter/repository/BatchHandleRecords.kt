/*
 * Sends a batch-handle request through the repository's API and turns every outcome into a
 * BaseModel, so callers never see an exception. A thrown failure is wrapped by ApiException into
 * an error model and logged as phase 1. A reply whose code is not 0 is logged as phase 2 and still
 * returned. Both logged paths copy the current tid into the log entry and then clear it.
 */
package com.fensaren.data.call_waiter.repository

import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import retrofit2.HttpException
import network.api2.ValidationState
import logutil.TidInterceptor
import logutil.MBLogUtils

private suspend fun FenveTixRepository.batchHandle(params: Map<String, Any?>): BaseModel<Any> {
    val model = try {
        getApi().batchHandleFenveTixRecords(params)
    } catch (t: Throwable) {
        t.printStackTrace()
        // A 401 marks the shared validation state invalid before the error is wrapped; other
        // status codes and non-HTTP failures skip this step.
        if (t is HttpException && t.code() == 401) {
            ValidationState.setInvalid()
        }
        val exception = ApiException.wrap(t)
        val errorResponse: BaseModel<Any> = exception.toResponse<Any>()
        // Phase 1: the request itself failed
        MBLogUtils.log(
            "apiErrorHandler",
            data = mapOf(
                "phase" to 1,
                "exception" to t.javaClass.simpleName,
                "e.code" to (if (t is HttpException) t.code() else ""),
                "code" to errorResponse.code,
                "msg" to errorResponse.msg,
                "type" to exception.type.name,
                "cause" to (t.cause?.javaClass?.simpleName ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack()
            ),
            force = true
        )
        // The tid is cleared only after fetchTid has been read into the log map above, so the
        // entry still carries the xid.
        TidInterceptor.clearTid()
        return errorResponse
    }
    // Phase 2: the server answered with a non-zero business code
    if (model.code != 0) {
        MBLogUtils.log(
            "apiErrorHandler",
            data = mapOf(
                "phase" to 2,
                "code" to model.code,
                "msg" to model.msg,
                "reason" to model.reason,
                "data" to model.data,
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack()
            ),
            force = true
        )
        TidInterceptor.clearTid()
    }
    return model
}
