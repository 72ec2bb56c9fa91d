/*
 * Submits a record update with the given params and reports the result as BaseModel<Any>, never
 * rethrowing. Thrown failures become an ApiException-derived error model logged as phase 1.
 * Replies with a non-zero code are logged as phase 2 with their msg, reason and data. After either
 * log the tid is cleared, while a reply with code 0 leaves it as is.
 */
package com.fensaren.data.call_waiter.repository

import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import retrofit2.HttpException
import network.api2.ValidationState
import logutil.TidInterceptor
import logutil.MBLogUtils

private suspend fun FenveTixRepository.updateRecord(params: Map<String, Any?>): BaseModel<Any> {
    // The try expression's value becomes model; the catch block always returns, so model is
    // assigned only when the call succeeds.
    val model = try {
        getApi().updateFenveTixRecord(params)
    } catch (t: Throwable) {
        t.printStackTrace()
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
        // Clearing after the log keeps the xid in this entry.
        TidInterceptor.clearTid()
    }
    return model
}
