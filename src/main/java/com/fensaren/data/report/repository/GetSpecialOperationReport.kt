/*
 * Fetches the special operation report via reportApi and converts every thrown failure into a
 * returned BaseModel. On a throw, the failure is wrapped by ApiException, its error model is
 * logged as phase 1 and returned straight away. On a reply whose code is not 0, the reply is
 * logged as phase 2 and still handed back. Both failure paths put the tid from TidInterceptor into
 * the log and clear it only after logging.
 */
package com.fensaren.data.report.repository

import network.api2.ValidationState
import com.fensaren.data.report.model.SpecialOperationReportModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import report.ReportRepository
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend fun getSpecialOperationReport(
    resolver: ReportRepository,
    params: Map<String, Any?>
): BaseModel<SpecialOperationReportModel> {
    val response = try {
        resolver.reportApi.fetchSpecialOperationReport(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        // A 401 alone sets ValidationState invalid; a 404, for example, is logged with e.code 404
        // and nothing more.
        if (e is HttpException && e.code() == 401) {
            ValidationState.setInvalid()
        }

        val exception = ApiException.wrap(e)
        val errorModel = exception.toResponse<SpecialOperationReportModel>()

        val cause = e.cause
        // This is null when e carries no cause, and the log then shows the text "null".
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
        // The early return means only replies that actually arrived reach the code check below.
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

    // A non-zero code is not turned into an error here, so callers must inspect code.
    return response
}
