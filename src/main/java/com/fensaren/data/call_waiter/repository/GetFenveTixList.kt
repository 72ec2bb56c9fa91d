/*
 * Requests a list of records with the given query params and hands back
 * BaseModel<FenveTixListModel> on every path. The API call sits in a try whose catch logs the
 * failure with force = true and returns early with an error model built from ApiException.
 * Otherwise the parsed reply flows on, and a non-zero code only adds a phase 2 log before that
 * same reply is returned.
 */
package com.fensaren.data.call_waiter.repository

import com.fensaren.data.call_waiter.model.FenveTixListModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import retrofit2.HttpException
import network.api2.ValidationState
import logutil.TidInterceptor
import logutil.MBLogUtils

private suspend fun FenveTixRepository.getFenveTixList(params: Map<String, Any?>): BaseModel<FenveTixListModel> {
    val model = try {
        getApi().listFenveTixRecords(params)
    } catch (t: Throwable) {
        t.printStackTrace()
        // For example, an HttpException with status 401 sets ValidationState invalid and logs
        // e.code as 401, while an I/O failure leaves the state alone and logs e.code as an empty
        // string.
        if (t is HttpException && t.code() == 401) {
            ValidationState.setInvalid()
        }
        val exception = ApiException.wrap(t)
        val errorResponse: BaseModel<FenveTixListModel> = exception.toResponse<FenveTixListModel>()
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
    return model
}
