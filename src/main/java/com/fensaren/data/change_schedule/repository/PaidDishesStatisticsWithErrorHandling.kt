/*
 * Requests paid dish statistics with the given params and returns a BaseModel wrapping a
 * BaseListModel of ProductSkuModel. A thrown error is printed, turned into an error model by
 * ApiException and logged as phase 1 before an early return. A response with a non-zero business
 * code is logged as phase 2, and the model is still returned. Both failure logs are forced and
 * read the current xid before TidInterceptor clears it.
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

suspend fun ChangeScheduleApiHolder.paidDishesStatisticsWithErrorHandling(params: Map<String, Any>): BaseModel<BaseListModel<ProductSkuModel>> {
    val model = try {
        this.changeScheduleApi.paidDishesStatistics(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        if (e is HttpException && e.code() == 401) ValidationState.setInvalid()
        val apiException = ApiException.wrap(e)
        // The generic argument repeats the nested list type so the error model can be returned
        // from this function unchanged.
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
        // This log adds model.data, here the list payload sent with the non-zero code, next to
        // reason and msg.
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
