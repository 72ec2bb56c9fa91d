/*
 * Posts an order-calculation request through orderApi and always hands back a BaseModel instead of
 * throwing. Any thrown error is turned into a response model through ApiException and logged as
 * phase 1. A response that arrives with a non-zero business code is logged as phase 2. Both paths
 * read the tracing id into the log before clearing it.
 */
package com.fensaren.data.order.repository

import com.fensaren.data.order.model.confirm.OrderCalculateModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState
import retrofit2.HttpException

suspend fun OrderRepository.orderCalculateRequest(
    params: Map<String, Any?>
): BaseModel<OrderCalculateModel> {
    return try {
        orderApi.calculateOrder(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        // A 401 status marks ValidationState invalid. The log gets the HTTP status, or an empty
        // string when the error is not an HttpException, such as a network I/O failure.
        val errorCode = (e as? HttpException)?.let {
            if (it.code() == 401) {
                ValidationState.setInvalid()
            }
            it.code()
        } ?: ""
        val from = ApiException.wrap(e)
        val model = from.toResponse<OrderCalculateModel>()
        MBLogUtils.log("apiErrorHandler", data = mutableMapOf("phase" to 1,
            "exception" to e.javaClass.simpleName,
            "e.code" to errorCode,
            "code" to model.code,
            "msg" to model.msg,
            "type" to from.type.name,
            "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
            "xid" to TidInterceptor.fetchTid(),
            "stackTrace" to MBLogUtils.getCallStack()), force = true)
        TidInterceptor.clearTid()
        // Returning here exits the function, so the also block below never sees error models built
        // in this catch.
        return model
    }.also { model ->
        if (model.code != 0) {
            MBLogUtils.log("apiErrorHandler", data = mutableMapOf("phase" to 2,
                "code" to model.code,
                "msg" to model.msg,
                "reason" to model.reason,
                "data" to model.data,
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack()), force = true) // 业务码非0时记录
            TidInterceptor.clearTid()
        }
    }
}
