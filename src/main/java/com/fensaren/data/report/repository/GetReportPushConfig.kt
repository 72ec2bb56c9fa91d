/*
 * Loads the report push configuration for a shop and reports problems through the returned
 * BaseModel instead of exceptions. A 401 from the HTTP layer also marks the session invalid before
 * the error is wrapped. Each failure, whether thrown or signalled by a nonzero code, is logged
 * under apiErrorHandler with its phase and tracking id.
 */
package com.fensaren.data.report.repository

import com.fensaren.data.report.model.ReportPushConfigModel
import com.fensaren.project_common.model.BaseModel
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState
import retrofit2.HttpException
import stubs.ResolverStub

suspend fun getReportPushConfig(resolver: ResolverStub, shopId: String): BaseModel<ReportPushConfigModel> {
    val model: BaseModel<ReportPushConfigModel>
    try {
        model = resolver.resolve().fetchReportPushConfig(shopId)
    } catch (e: Throwable) {
        e.printStackTrace()
        // Unauthorized: mark the current session as invalid
        if ((e is HttpException) && e.code() == 401) {
            ValidationState.setInvalid()
        }

        val exception = com.fensaren.project_common.net.ApiException.wrap(e)
        val model = exception.toResponse<ReportPushConfigModel>()
        MBLogUtils.log(
            "apiErrorHandler",
            data = mapOf(
                "phase" to 1,
                "exception" to e.javaClass.simpleName,
                "e.code" to (if (e is HttpException) e.code() else ""),
                "code" to model.code,
                "msg" to model.msg,
                "type" to exception.type.name,
                "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack()),
            force = true
        )
        TidInterceptor.clearTid()
        // The early return skips the phase 2 check, so a thrown error is logged only once.
        return model
    }
    // For instance, a response with code 0 skips this block and keeps the tracking id, while any
    // other code logs phase 2 and clears it.
    if(model.code!=0){
        MBLogUtils.log(
            "apiErrorHandler",
            data = mapOf(
                "phase" to 2,
                "code" to model.code,
                "msg" to model.msg,
                "reason" to model.reason,
                "data" to model.data,
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack()),
            force = true
        )
        TidInterceptor.clearTid()
    }
    return model
}
