/*
 * Sends an order cancellation for one shop and order, and turns every outcome into a
 * BaseModel<Any?>, so no exception reaches the caller. The four arguments become a snake_case
 * request body. A thrown error is wrapped by ApiException and logged as phase 1. A delivered
 * response whose code is not 0 is logged as phase 2. Each logging step is followed by clearing the
 * tracing id.
 */
package com.fensaren.data.order.repository

import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState
import retrofit2.HttpException

suspend fun OrderRepository.orderCancelRequest(
    shopId: String,
    orderId: String,
    reasonEnum: String,
    reasonMessage: String
): BaseModel<Any?> {
    return try {
        val params: Map<String, String> = mutableMapOf(
            "shop_id" to shopId,
            "order_id" to orderId,
            "reason_enum" to reasonEnum,
            "reason_message" to reasonMessage
        )
        orderApi.cancelOrder(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        // For example, an HttpException with status 401 yields errorCode 401 and invalidates
        // ValidationState. A non-HTTP error leaves errorCode as an empty string.
        val errorCode = (e as? HttpException)?.let {
            if (it.code() == 401) {
                ValidationState.setInvalid()
            }
            it.code()
        } ?: ""
        val from = ApiException.wrap(e)
        val model = from.toResponse<Any?>()
        MBLogUtils.log("apiErrorHandler", data = mutableMapOf("phase" to 1,
            "exception" to e.javaClass.simpleName,
            "e.code" to errorCode,
            "code" to model.code,
            "msg" to model.msg,
            "type" to from.type.name,
            "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
            "xid" to TidInterceptor.fetchTid(),
            "stackTrace" to MBLogUtils.getCallStack()), force = true)
        // The log above reads the tracing id, so it is cleared only afterwards. The direct return
        // below skips the phase-2 check.
        TidInterceptor.clearTid()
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
