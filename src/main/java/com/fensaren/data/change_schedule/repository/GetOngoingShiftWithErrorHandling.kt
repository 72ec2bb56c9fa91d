/*
 * Fetches the ongoing shift for a shop and returns a BaseModel<OngoingShiftModel> whether the call
 * succeeds or fails. An exception from the call is converted through ApiException into a typed
 * error model. A call that succeeds but carries a non-zero code passes through untouched. Either
 * failure is logged under "apiErrorHandler" with the current xid and call stack, and the tid is
 * cleared afterwards.
 */
package com.fensaren.data.change_schedule.repository

import app.schedule.ChangeScheduleApiHolder
import com.fensaren.data.change_schedule.model.OngoingShiftModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import network.api2.ValidationState
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend fun ChangeScheduleApiHolder.getOngoingShiftWithErrorHandling(shopId: String): BaseModel<OngoingShiftModel> {
    val model = try {
        this.changeScheduleApi.getOngoingShift(shopId)
    } catch (e: Throwable) {
        e.printStackTrace()
        if (e is HttpException && e.code() == 401) ValidationState.setInvalid()
        val apiException = ApiException.wrap(e)
        // toResponse is typed to OngoingShiftModel so the error model fits the same return type as
        // a real response.
        val errorModel = apiException.toResponse<OngoingShiftModel>()

        // When e is not an HttpException, "e.code" is logged as an empty string, and "cause"
        // becomes the text "null" when e has no cause.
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
    return model
}
