/*
 * Requests an order report grouped by dimension, passing the caller's params map through
 * unchanged, and never lets an exception escape. Failures in the call are converted to a BaseModel
 * and logged as phase 1. A response carrying a nonzero code is logged as phase 2 and then returned
 * as is.
 */
package com.fensaren.data.report.repository

import com.fensaren.data.report.model.OrderReportByDimensionTypeModel
import com.fensaren.project_common.model.BaseModel
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState
import retrofit2.HttpException
import stubs.ResolverStub

suspend fun getOrderReportByDimensionType(
    resolver: ResolverStub,
    params: Map<String, Any?>
): BaseModel<OrderReportByDimensionTypeModel> {
    val model: BaseModel<OrderReportByDimensionTypeModel>
    try {
        model = resolver.resolve().fetchOrderReportByDimension(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        // Unauthorized: mark the current session as invalid
        if ((e is HttpException) && e.code() == 401) {
            // For example, an HttpException with code 401 sets the session invalid here, yet it is
            // still wrapped, logged with e.code 401 and returned as a model.
            ValidationState.setInvalid()
        }

        val exception = com.fensaren.project_common.net.ApiException.wrap(e)
        val model = exception.toResponse<OrderReportByDimensionTypeModel>()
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
        return model
    }
    // Any nonzero code takes this branch, including a failure the server reports inside a normal
    // response, and the response's data field is logged with it.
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
