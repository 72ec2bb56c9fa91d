/*
 * Loads the shop order report through reportApi and hands the caller a BaseModel whether the call
 * succeeds or throws. On a throw, the failure is wrapped by ApiException, its error model is
 * logged as phase 1 and returned early. On a reply with a code other than 0, the reply is logged
 * as phase 2 and then returned as is. On both failure paths, the tid is fetched into the log
 * before TidInterceptor clears it.
 */
package com.fensaren.data.report.repository

import network.api2.ValidationState
import com.fensaren.data.report.model.ShopOrderReportModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import report.ReportRepository
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend fun getShopOrderReport(
    resolver: ReportRepository,
    params: Map<String, Any?>
): BaseModel<ShopOrderReportModel> {
    val response = try {
        resolver.reportApi.fetchShopOrderReport(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        // ValidationState is set invalid for status 401 alone; other HTTP errors such as 403 are
        // only logged.
        if (e is HttpException && e.code() == 401) {
            ValidationState.setInvalid()
        }

        val exception = ApiException.wrap(e)
        val errorModel = exception.toResponse<ShopOrderReportModel>()

        val cause = e.cause
        val causeType = cause?.let { cause.javaClass.simpleName }
        // phase 1: the request itself failed
        MBLogUtils.log(
            "apiErrorHandler",
            data = mapOf(
                "phase" to 1,
                "exception" to e.javaClass.simpleName,
                "e.code" to if (e is HttpException) e.code() else "",
                "code" to errorModel.code,
                "msg" to errorModel.msg,
                "type" to exception.type.name,
                "cause" to (causeType ?: "null"),
                "xid" to TidInterceptor.fetchTid(),

                "stackTrace" to MBLogUtils.getCallStack()
            ),
            force = true
        )
        TidInterceptor.clearTid()
        // The error model replaces the reply entirely, skipping the phase 2 check.
        return errorModel
    }

    // phase 2: the server answered with a non-zero code
    if (response.code != 0) {
        MBLogUtils.log(
            "apiErrorHandler",
            data = mapOf(
                "phase" to 2,
                "code" to response.code,
                "msg" to response.msg,
                "reason" to response.reason,
                "data" to response.data,
                "xid" to TidInterceptor.fetchTid(),

                "stackTrace" to MBLogUtils.getCallStack()
            ),
            force = true
        )
        TidInterceptor.clearTid()
    }

    // Callers receive non-zero codes unchanged and must test code themselves.
    return response
}
