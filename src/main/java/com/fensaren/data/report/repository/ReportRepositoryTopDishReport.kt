/*
 * Requests the top dish summary from ReportApi and returns a BaseModel<TopDishReportModel> in
 * every case. If the call throws, the exception is converted by ApiException into an error model,
 * logged as phase 1, and returned early. If the call returns a code other than 0, that response is
 * logged as phase 2 and still returned.
 */
package com.fensaren.data.report.repository

import com.fensaren.data.report.model.TopDishReportModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import app.report.api.ReportApi
import network.api2.ValidationState
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

internal suspend fun topDishReportApiErrorHandler(api: ReportApi, params: Map<String, @JvmSuppressWildcards Any>): BaseModel<TopDishReportModel> {
    val currentResponse = try {
        api.fetchTopDishSummary(
            params = params
        )
    } catch (e: Throwable) {
        e.printStackTrace()
        if (e is HttpException && e.code() == 401) {
            ValidationState.setInvalid()
        }

        // The error model is typed to TopDishReportModel, so it matches the success return type
        // and callers handle both paths the same way.
        val apiException = ApiException.wrap(e)
        val errorModel = apiException.toResponse<TopDishReportModel>()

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
        // The id captured above in the log map is cleared only after the entry is written.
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
        TidInterceptor.clearTid()
    }

    // On code 0 nothing is logged and the id is not cleared on this path.
    return currentResponse
}
