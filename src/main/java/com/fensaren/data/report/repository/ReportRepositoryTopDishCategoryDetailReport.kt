/*
 * Calls ReportApi.fetchTopDishCategoryDetail and turns every outcome into a
 * BaseModel<TopDishCategoryDetailReportModel>. A thrown error is wrapped by ApiException into an
 * error model and logged as phase 1. A returned body with a nonzero code is logged as phase 2 and
 * passed back unchanged.
 */
package com.fensaren.data.report.repository

import com.fensaren.data.report.model.TopDishCategoryDetailReportModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import app.report.api.ReportApi
import network.api2.ValidationState
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

internal suspend fun topDishCategoryDetailReportApiErrorHandler(api: ReportApi, params: Map<String, @JvmSuppressWildcards Any>): BaseModel<TopDishCategoryDetailReportModel> {
    val currentResponse = try {
        api.fetchTopDishCategoryDetail(
            params = params
        )
    } catch (e: Throwable) {
        e.printStackTrace()
        // Only an HTTP 401 marks ValidationState invalid. Other statuses and non-HTTP errors leave
        // it as it was.
        if (e is HttpException && e.code() == 401) {
            ValidationState.setInvalid()
        }

        val apiException = ApiException.wrap(e)
        val errorModel = apiException.toResponse<TopDishCategoryDetailReportModel>()

        MBLogUtils.log(
            tag = "apiErrorHandler",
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
        // The id is read into the log map before it is cleared here, so this order keeps it in the
        // phase 1 entry.
        TidInterceptor.clearTid()

        return errorModel
    }

    // Code 0 counts as success and skips logging. Any other code is logged but still returned, so
    // the caller must check it.
    if (currentResponse.code != 0) {
        MBLogUtils.log(
            tag = "apiErrorHandler",
            data = mapOf(
                "phase" to 2,
                "code" to currentResponse.code,
                "msg" to currentResponse.msg,
                "reason" to currentResponse.reason,
                "data" to currentResponse.data,
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack()
            ),
            force = true
        )
        TidInterceptor.clearTid()
    }

    return currentResponse
}
