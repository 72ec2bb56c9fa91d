/*
 * Calls fetchPaymentReport through the resolver and returns its BaseModel, or one built from the
 * exception when the call throws. Both error paths write a forced log entry with the current
 * transaction id and then clear that id.
 */
package com.fensaren.data.report.repository

import com.fensaren.data.report.model.PaymentReportModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import retrofit2.HttpException
import network.api2.ValidationState
import stubs.ResolverStub

suspend fun getIncomeReportApiErrorHandler(
    resolver: ResolverStub,
    params: Map<String, Any?>,
): BaseModel<PaymentReportModel> {
    return try {
        // A response with code 0 goes straight to the return without logging or clearing the
        // transaction id.
        val response = resolver.resolve().fetchPaymentReport(params)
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
            TidInterceptor.clearTid()
        }
        response
    } catch (e: Throwable) {
        // Catches every Throwable, so the function yields a model instead of passing the failure
        // on to the caller.
        e.printStackTrace()
        // An unauthorized response invalidates the current session
        if (e is HttpException && e.code() == 401) ValidationState.setInvalid()
        val exception = ApiException.wrap(e)
        val model: BaseModel<PaymentReportModel> = exception.toResponse()
        // Only HttpException supplies "e.code"; for example an IOException logs an empty string
        // there and its own class name under "exception".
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
        // Returned after the id is cleared, so the caller gets the converted model with its code
        // and msg.
        model
    }
}
