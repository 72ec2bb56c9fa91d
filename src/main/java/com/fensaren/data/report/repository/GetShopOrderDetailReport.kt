/*
 * Fetches the shop order detail report through the repository's reportApi and turns any thrown
 * failure into a returned BaseModel instead of letting it escape. A thrown failure is wrapped by
 * ApiException, converted to an error model and logged as phase 1. A reply whose code is not 0 is
 * logged as phase 2 but still returned. Both failure paths read the tid from TidInterceptor for
 * the log and clear it only afterwards, so the log call must come first.
 */
package com.fensaren.data.report.repository

import network.api2.ValidationState
import com.fensaren.data.report.model.ShopOrderDetailReportModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import report.ReportRepository
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend fun getShopOrderDetailReport(
    resolver: ReportRepository,
    params: Map<String, Any?>
): BaseModel<ShopOrderDetailReportModel> {
    val response = try {
        resolver.reportApi.fetchShopOrderDetailReport(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        // Only an HTTP 401 marks ValidationState invalid; a 500, for example, is still logged with
        // e.code 500 but leaves that state alone.
        if (e is HttpException && e.code() == 401) {
            ValidationState.setInvalid()
        }

        val exception = ApiException.wrap(e)
        val errorModel = exception.toResponse<ShopOrderDetailReportModel>()

        val cause = e.cause
        // causeType stays null when the throwable wraps no cause, and the log below then writes
        // the text "null".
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
        // Returning here means the phase 2 check below only ever sees a reply that actually
        // arrived.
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

    // A non-zero code comes back unchanged, so callers must check code themselves.
    return response
}
