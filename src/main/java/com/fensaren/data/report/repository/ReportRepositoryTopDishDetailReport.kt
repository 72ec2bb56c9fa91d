/*
 * Wraps ReportApi.fetchTopDishDetail so that its caller always gets a
 * BaseModel<TopDishDetailReportModel> back. A failed call is turned into an error model through
 * ApiException and logged as phase 1. A successful call with a nonzero response code is logged as
 * phase 2 and returned without change. Code 0 passes through without logging.
 */
package com.fensaren.data.report.repository

import com.fensaren.data.report.model.TopDishDetailReportModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import app.report.api.ReportApi
import network.api2.ValidationState
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

internal suspend fun topDishDetailReportApiErrorHandler(api: ReportApi, params: Map<String, @JvmSuppressWildcards Any>): BaseModel<TopDishDetailReportModel> {
    val currentResponse = try {
        api.fetchTopDishDetail(
            params = params
        )
    } catch (e: Throwable) {
        e.printStackTrace()
        // For example, a 401 raised as HttpException flags ValidationState. A 500, or an
        // IOException with no status, does not.
        if (e is HttpException && e.code() == 401) {
            ValidationState.setInvalid()
        }

        val apiException = ApiException.wrap(e)
        val errorModel = apiException.toResponse<TopDishDetailReportModel>()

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
        TidInterceptor.clearTid()

        return errorModel
    }

    // This log includes the response data and reason, so the failing payload can be inspected from
    // the log alone.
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
