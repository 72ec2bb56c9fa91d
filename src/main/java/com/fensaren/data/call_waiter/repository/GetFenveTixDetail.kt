/*
 * Fetches one record's detail by id and returns it as BaseModel<FenveTixDetailModel>, turning a
 * thrown failure into an error model instead of letting it propagate. Failures are logged in two
 * phases: phase 1 when the call throws, and phase 2 when a reply arrives with a code other than 0.
 * A reply with code 0 is returned without logging.
 */
package com.fensaren.data.call_waiter.repository

import com.fensaren.data.call_waiter.model.FenveTixDetailModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import retrofit2.HttpException
import network.api2.ValidationState
import logutil.TidInterceptor
import logutil.MBLogUtils

private suspend fun FenveTixRepository.getFenveTixDetail(recordId: String): BaseModel<FenveTixDetailModel> {
    val model = try {
        getApi().getFenveTixRecord(recordId)
    } catch (t: Throwable) {
        t.printStackTrace()
        if (t is HttpException && t.code() == 401) {
            ValidationState.setInvalid()
        }
        val exception = ApiException.wrap(t)
        // toResponse builds an error model of the same type a successful call returns, so this
        // early return fits the function's result type.
        val errorResponse: BaseModel<FenveTixDetailModel> = exception.toResponse<FenveTixDetailModel>()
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
        TidInterceptor.clearTid()
    }
    // This line is reached for code 0 and for non-zero codes alike; only non-zero replies were
    // logged and had their tid cleared, so callers must check code themselves.
    return model
}
