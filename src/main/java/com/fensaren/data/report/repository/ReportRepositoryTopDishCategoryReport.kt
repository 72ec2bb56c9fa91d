/*
 * Fetches the top dish category summary through ReportApi and always hands the caller a
 * BaseModel<TopDishCategoryReportModel>. Exceptions from the call are not rethrown: they become an
 * error model built by ApiException and are logged with phase 1. A response whose code is not 0 is
 * logged with phase 2 and then returned as received.
 */
package com.fensaren.data.report.repository

import com.fensaren.data.report.model.TopDishCategoryReportModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import app.report.api.ReportApi
import network.api2.ValidationState
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

internal suspend fun topDishCategoryReportApiErrorHandler(api: ReportApi, params: Map<String, @JvmSuppressWildcards Any>): BaseModel<TopDishCategoryReportModel> {
    // The try expression's value is the response. The catch branch exits early with its own model,
    // so currentResponse only ever holds a value the API returned.
    val currentResponse = try {
        api.fetchTopDishCategorySummary(
            params = params
        )
    } catch (e: Throwable) {
        e.printStackTrace()
        if (e is HttpException && e.code() == 401) {
            ValidationState.setInvalid()
        }

        // The original exception goes into the log entry alongside the wrapped one, so both the
        // raw class and the derived type name are recorded.
        val apiException = ApiException.wrap(e)
        val errorModel = apiException.toResponse<TopDishCategoryReportModel>()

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
        // Cleared only after fetchTid has been captured for this phase 2 entry.
        TidInterceptor.clearTid()
    }

    return currentResponse
}
