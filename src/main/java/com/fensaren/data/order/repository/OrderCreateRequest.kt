/*
 * Submits a POS order creation through orderApi.createPosOrder and yields a
 * BaseModel<OrderCreateResultModel> on success and failure alike. Exceptions are mapped to a
 * response by ApiException.toResponse and logged with force = true as phase 1. Otherwise, a
 * response whose code is not 0 is logged as phase 2 with its reason and data.
 */
package com.fensaren.data.order.repository

import com.fensaren.data.order.model.confirm.OrderCreateResultModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState
import retrofit2.HttpException

suspend fun OrderRepository.orderCreateRequest(
    params: Map<String, Any?>
): BaseModel<OrderCreateResultModel> {
    return try {
        orderApi.createPosOrder(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        val errorCode = (e as? HttpException)?.let {
            if (it.code() == 401) {
                ValidationState.setInvalid()
            }
            it.code()
        } ?: ""
        val from = ApiException.wrap(e)
        val model = from.toResponse<OrderCreateResultModel>()
        MBLogUtils.log("apiErrorHandler", data = mutableMapOf("phase" to 1,
            "exception" to e.javaClass.simpleName,
            "e.code" to errorCode,
            "code" to model.code,
            "msg" to model.msg,
            "type" to from.type.name,
            "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
            "xid" to TidInterceptor.fetchTid(),
            "stackTrace" to MBLogUtils.getCallStack()), force = true)
        // Clearing after logging keeps the xid in the record, and the return below bypasses the
        // also block.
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
