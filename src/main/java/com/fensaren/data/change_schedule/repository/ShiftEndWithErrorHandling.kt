/*
 * Sends the shift end request with a params map and returns a BaseModel<Any>, whose payload is not
 * inspected here. A thrown error becomes an ApiException error model that is logged as phase 1 and
 * returned. A non-zero business code in the reply is logged as phase 2 before the reply is
 * returned. Both logs use the "apiErrorHandler" tag and end with a tid clear.
 */
package com.fensaren.data.change_schedule.repository

import app.schedule.ChangeScheduleApiHolder
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import network.api2.ValidationState
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend fun ChangeScheduleApiHolder.shiftEndWithErrorHandling(params: Map<String, Any>): BaseModel<Any> {
    val model = try {
        this.changeScheduleApi.shiftEnd(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        // Example: a 401 response both invalidates ValidationState and is wrapped, so the caller
        // still gets an error model.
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
        // The clear follows the log so the logged xid is read first.
        TidInterceptor.clearTid()
    }
    return model
}
