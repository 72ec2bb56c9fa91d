/*
 * Loads one order's detail from either the table-order or the POS endpoint and returns it as a
 * BaseModel<OrderDetailModel>, never throwing. A thrown error is converted through ApiException,
 * logged as phase 1 and returned directly. A received response with a non-zero code is logged as
 * phase 2. Each logging path clears the tracing id after reading it.
 */
package com.fensaren.data.order.repository

import com.fensaren.data.order.model.detail_v2.OrderDetailModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState
import retrofit2.HttpException

suspend fun OrderRepository.parentOrderDetailRequest(
    isTableOrder: Boolean,
    orderId: String,
    shopId: String
): BaseModel<OrderDetailModel> {
    return try {
        // Both endpoints take the same orderId and shopId in that order; only the flag decides
        // which one is called.
        if(isTableOrder){
            orderApi.getTableOrderDetail(orderId, shopId)
        }
        else {
            orderApi.getPosOrderDetail(orderId, shopId)
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        // Only an HttpException contributes a status here, and a 401 also sets ValidationState
        // invalid.
        val errorCode = (e as? HttpException)?.let {
            if (it.code() == 401) {
                ValidationState.setInvalid()
            }
            it.code()
        } ?: ""
        val from = ApiException.wrap(e)

        val model = from.toResponse<OrderDetailModel>()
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
