/*
 * Queries the current shift with a params map and returns a BaseModel<ShiftInfoModel>. An
 * exception is wrapped by ApiException, logged as phase 1 with the exception class, HTTP status
 * and error type, and returned as an error model. A server reply with a non-zero code is logged as
 * phase 2 with its code, msg, reason and data, then returned. After each of these logs the tid is
 * cleared.
 */
package com.fensaren.data.change_schedule.repository

import app.schedule.ChangeScheduleApiHolder
import com.fensaren.data.change_schedule.model.ShiftInfoModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import network.api2.ValidationState
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend fun ChangeScheduleApiHolder.queryCurrentShiftWithErrorHandling(params: Map<String, Any>): BaseModel<ShiftInfoModel> {
    val model = try {
        this.changeScheduleApi.queryCurrentShift(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        // A 401 is the only status that changes ValidationState here; the error model is built the
        // same way for every exception.
        if (e is HttpException && e.code() == 401) ValidationState.setInvalid()
        val apiException = ApiException.wrap(e)
        val errorModel = apiException.toResponse<ShiftInfoModel>()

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
    // Callers tell success from failure by the code field, since both paths return a model rather
    // than throwing.
    return model
}
