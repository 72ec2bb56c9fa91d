/*
 * Calls the cloud print shift detail endpoint and turns a thrown error into a returned BaseModel
 * instead of letting it reach the caller. A thrown error is wrapped by ApiException into an error
 * model, logged as phase 1 and returned early. A response whose business code is non-zero is
 * logged as phase 2 and returned as received. Each failure path clears the tid held by
 * TidInterceptor after logging it.
 */
package com.fensaren.data.change_schedule.repository

import app.schedule.ChangeScheduleApiHolder
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import network.api2.ValidationState
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend fun ChangeScheduleApiHolder.cloudPrintShiftDetailWithErrorHandling(params: Map<String, Any>): BaseModel<Any> {
    val model = try {
        this.changeScheduleApi.cloudPrintShiftDetail(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        // Only an HTTP 401 marks ValidationState invalid; other status codes and errors that are
        // not HttpException go straight to wrapping.
        if (e is HttpException && e.code() == 401) ValidationState.setInvalid()
        val apiException = ApiException.wrap(e)
        val errorModel = apiException.toResponse<Any>()

        MBLogUtils.log(
            "apiErrorHandler",
            data = mapOf(
                "phase" to 1,
                "exception" to e.javaClass.simpleName,
                "e.code" to if (e is HttpException) e.code() else "",
                "code" to errorModel.code,
                "msg" to errorModel.msg,
                "type" to apiException.type.name,
                "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack()
            ),
            force = true
        )
        // The tid is fetched into the log map before this clear, so the log carries the xid before
        // it is removed.
        TidInterceptor.clearTid()
        return errorModel
    }
    // The request went through but the server reported a non-zero business code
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
