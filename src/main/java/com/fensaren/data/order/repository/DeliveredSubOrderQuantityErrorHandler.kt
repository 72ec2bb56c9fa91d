/*
 * Counts a shop's unpaid merchant-delivered sub-orders through orderApi and returns a BaseModel
 * rather than a thrown error. A failure thrown by the call is logged as phase 1 and returned as a
 * converted response. A reply whose code is not 0 is logged as phase 2 and returned unchanged. In
 * each logged path the tracking id is read into the log before it is cleared.
 */
package com.fensaren.data.order.repository

import com.fensaren.data.order.model.SubOrderQuantityModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import network.api2.ValidationState
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend fun OrderRepository.deliveredSubOrderQuantityErrorHandler(shopId:String):BaseModel<SubOrderQuantityModel?> {
    val model=runCatching {
        // The filter is fixed except for the shop id, so only unpaid merchant-delivered sub-orders
        // are counted.
        val params= mapOf(
            "shop_id" to shopId,
            "status" to "UNPAID",
            "type" to "merchant-delivered",
        )
        orderApi.countSubOrders(params)
    }.getOrElse {
        it.printStackTrace()
        // A 401 HTTP reply marks ValidationState invalid before logging; other status codes and
        // non-HTTP errors skip this step.
        if (it is HttpException && it.code()==401){
            ValidationState.setInvalid()
        }
        val apiException=ApiException.wrap(it)
        val apiExceptionResponse=apiException.toResponse<SubOrderQuantityModel?>()
        MBLogUtils.log(
            "apiErrorHandler",
            data = mapOf(
                "phase" to 1,
                "exception" to it.javaClass.simpleName,
                "e.code" to if (it is HttpException) it.code() else "",
                "code" to apiExceptionResponse.code,
                "msg" to apiExceptionResponse.msg,
                "type" to apiException.type.name,
                "cause" to (it.cause?.javaClass?.simpleName ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack()
            ),
            force = true
        )
        TidInterceptor.clearTid()
        return apiExceptionResponse
    }
    if (model.code != 0) {
        MBLogUtils.log(
            "apiErrorHandler",
            data = mapOf(
                "phase" to 2,
                "code" to model.code,
                "msg" to model.msg,
                "reason" to model.reason,
                "data" to model.data,
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack()
            ),
            force = true
        )
        TidInterceptor.clearTid()
    }
    return model
}
