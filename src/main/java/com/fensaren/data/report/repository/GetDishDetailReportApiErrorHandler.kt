/*
 * Requests the dish detail report and converts each outcome into a BaseModel, so the caller reads
 * its code instead of catching. Nonzero codes from the server are logged (phase 2) and returned as
 * is, while exceptions are wrapped by ApiException, logged (phase 1) and turned into a model.
 */
package com.fensaren.data.report.repository

import com.fensaren.data.report.model.DishDetailReportModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import retrofit2.HttpException
import network.api2.ValidationState
import stubs.ResolverStub

suspend fun getDishDetailReportApiErrorHandler(
    resolver: ResolverStub,
    params: Map<String, Any?>,
): BaseModel<DishDetailReportModel> {
    return try {
        val response = resolver.resolve().fetchDishDetailReport(params)
        // The request went through but the server reported an error code
        if (response.code != 0) {
            // Logs the server's msg, reason and data alongside the transaction id; the response
            // itself is not altered.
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
            // Must follow the log call, which reads the id; clearing first would lose it from this
            // entry.
            TidInterceptor.clearTid()
        }
        response
    } catch (e: Throwable) {
        e.printStackTrace()
        // An unauthorized response invalidates the current session
        if (e is HttpException && e.code() == 401) ValidationState.setInvalid()
        val exception = ApiException.wrap(e)
        // The caught model keeps the same type, so both branches of the try yield a
        // BaseModel<DishDetailReportModel>.
        val model: BaseModel<DishDetailReportModel> = exception.toResponse()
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
        // Cleared after the phase 1 log for the same reason as in the error-code branch.
        TidInterceptor.clearTid()
        model
    }
}
