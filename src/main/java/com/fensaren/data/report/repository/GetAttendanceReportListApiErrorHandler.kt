/*
 * Fetches the attendance list through the resolver and returns a BaseModel whether the call
 * succeeds, fails on the server, or throws. Server errors are logged as phase 2 and passed
 * through; thrown failures become a model built by ApiException and are logged as phase 1.
 */
package com.fensaren.data.report.repository

import com.fensaren.data.report.model.AttendanceListModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import retrofit2.HttpException
import network.api2.ValidationState
import stubs.ResolverStub

suspend fun getAttendanceReportListApiErrorHandler(
    resolver: ResolverStub,
    params: Map<String, Any?>,
): BaseModel<AttendanceListModel> {
    return try {
        val response = resolver.resolve().fetchAttendanceList(params)
        // The request went through but the server reported an error code
        if (response.code != 0) {
            MBLogUtils.log(
                tag = "apiErrorHandler",
                data = mapOf(
                    "phase" to 2,
                    "code" to response.code,
                    "msg" to response.msg,
                    "reason" to response.reason,
                    "data" to response.data,
                    "xid" to TidInterceptor.fetchTid(),
                    "stackTrace" to MBLogUtils.getCallStack(),
                ),
                force = true,
            )
            // Cleared only after the log above has read it through fetchTid, so the entry keeps
            // its xid.
            TidInterceptor.clearTid()
        }
        // With code 0 nothing is logged and the response comes back unchanged.
        response
    } catch (e: Throwable) {
        e.printStackTrace()
        // An unauthorized response invalidates the current session
        if (e is HttpException && e.code() == 401) ValidationState.setInvalid()
        // Reached for any throwable; a 500 HttpException is wrapped the same way but leaves
        // ValidationState alone.
        val exception = ApiException.wrap(e)
        val model: BaseModel<AttendanceListModel> = exception.toResponse()
        // For an HttpException with status 503, "e.code" logs 503; any other throwable logs an
        // empty string there.
        MBLogUtils.log(
            tag = "apiErrorHandler",
            data = mapOf(
                "phase" to 1,
                "exception" to e::class.java.simpleName,
                "e.code" to ((e as? HttpException)?.code() ?: ""),
                "code" to model.code,
                "msg" to model.msg,
                "type" to exception.type.name,
                "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),
            ),
            force = true,
        )
        TidInterceptor.clearTid()
        model
    }
}
