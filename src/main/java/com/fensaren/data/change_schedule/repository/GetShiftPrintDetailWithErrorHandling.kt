/*
 * Loads the print detail of one shift by id and hands back a BaseModel<PrintShiftDetailModel> in
 * place of a thrown error. Failures split into two phases. Phase 1 is an exception from the
 * request, which is wrapped, logged and returned as an error model. Phase 2 is a response with a
 * non-zero code, which is logged and then returned unchanged. The tid is cleared only on these
 * failure paths.
 */
package com.fensaren.data.change_schedule.repository

import app.schedule.ChangeScheduleApiHolder
import com.fensaren.data.change_schedule.model.PrintShiftDetailModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import network.api2.ValidationState
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend fun ChangeScheduleApiHolder.getShiftPrintDetailWithErrorHandling(shiftId: String): BaseModel<PrintShiftDetailModel> {
    val model = try {
        this.changeScheduleApi.getShiftPrintDetail(shiftId)
    } catch (e: Throwable) {
        e.printStackTrace()
        // Example: an HttpException with code 500 skips this call, while one with code 401 first
        // calls ValidationState.setInvalid and then is wrapped the same way.
        if (e is HttpException && e.code() == 401) ValidationState.setInvalid()
        val apiException = ApiException.wrap(e)
        val errorModel = apiException.toResponse<PrintShiftDetailModel>()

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
    // With code 0 the phase 2 block is skipped, so no log is written and the tid is left as it is.
    return model
}
