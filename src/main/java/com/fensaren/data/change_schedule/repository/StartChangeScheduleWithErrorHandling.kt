/*
 * Sends the start change schedule request and returns a BaseModel<Any> in both the success and the
 * failure case. An exception is wrapped by ApiException, logged as phase 1 and returned early as
 * an error model. A reply with a non-zero code is logged as phase 2 and returned untouched. The
 * tid is cleared after either log, and left alone when the code is 0.
 */
package com.fensaren.data.change_schedule.repository

import app.schedule.ChangeScheduleApiHolder
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import network.api2.ValidationState
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend fun ChangeScheduleApiHolder.startChangeScheduleWithErrorHandling(params: Map<String, Any>): BaseModel<Any> {
    val model = try {
        this.changeScheduleApi.startChangeSchedule(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        // Only an HTTP 401 invalidates ValidationState; any other error skips straight to
        // wrapping.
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
    // Callers check code on the returned model, since errors come back as values rather than
    // exceptions.
    return model
}
