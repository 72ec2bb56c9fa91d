/*
 * Retrieves report print data for the types described in params, funnelling both thrown errors and
 * nonzero response codes into a BaseModel result. The catch path builds the model from the wrapped
 * exception, logs it with the exception class, cause and tracking id, then returns early. A
 * successful call with a nonzero code is logged with its reason and data.
 */
package com.fensaren.data.report.repository

import com.fensaren.data.report.model.ReportPrintDataModel
import com.fensaren.project_common.model.BaseModel
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState
import retrofit2.HttpException
import stubs.ResolverStub

suspend fun getReportPrintDataByTypes(resolver: ResolverStub, params: Map<String, Any?>): BaseModel<ReportPrintDataModel> {
    val model: BaseModel<ReportPrintDataModel>
    try {
        model = resolver.resolve().fetchReportPrintData(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        // Unauthorized: mark the current session as invalid
        if ((e is HttpException) && e.code() == 401) {
            ValidationState.setInvalid()
        }

        // The wrapped exception's type name is logged next to the raw HTTP code, which is an empty
        // string for non-HTTP errors.
        val exception = com.fensaren.project_common.net.ApiException.wrap(e)
        val model = exception.toResponse<ReportPrintDataModel>()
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
        // The log is forced, and the tracking id is dropped only after it has been read into that
        // entry.
        TidInterceptor.clearTid()
        return model
    }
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
