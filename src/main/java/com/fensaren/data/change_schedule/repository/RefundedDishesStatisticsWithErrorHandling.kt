/*
 * Loads a list of ProductSkuModel statistics through the paidDishesStatistics call of
 * changeScheduleApi, using the given params. A thrown error is printed, logged as phase 1 with its
 * class, HTTP status, wrapped type and cause, then returned as an error model. A reply with a
 * non-zero code is logged as phase 2 and returned as it came. Each failure clears the tid after
 * the log reads it.
 */
package com.fensaren.data.change_schedule.repository

import app.schedule.ChangeScheduleApiHolder
import com.fensaren.data.change_schedule.model.ProductSkuModel
import com.fensaren.project_common.model.BaseListModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import network.api2.ValidationState
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend fun ChangeScheduleApiHolder.refundedDishesStatisticsWithErrorHandling(params: Map<String, Any>): BaseModel<BaseListModel<ProductSkuModel>> {
    val model = try {
        this.changeScheduleApi.paidDishesStatistics(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        if (e is HttpException && e.code() == 401) ValidationState.setInvalid()
        val apiException = ApiException.wrap(e)
        // The error model carries the code and msg that ApiException derived from e, and both are
        // copied into the log below.
        val errorModel = apiException.toResponse<BaseListModel<ProductSkuModel>>()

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
    // A code of 0 reaches this return without logging or clearing the tid.
    return model
}
