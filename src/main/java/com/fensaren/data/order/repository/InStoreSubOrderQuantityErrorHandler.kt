/*
 * Counts a shop's unpaid in-store sub-orders and returns the response as a BaseModel rather than
 * propagating an error. The call runs inside runCatching. On failure the throwable is printed, a
 * 401 marks ValidationState invalid, and ApiException converts the error into the returned
 * response after a phase 1 log. A reply with a non-zero code is logged as phase 2 and passed on
 * unchanged.
 */
package com.fensaren.data.order.repository

import com.fensaren.data.order.model.SubOrderQuantityModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import network.api2.ValidationState
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend fun OrderRepository.inStoreSubOrderQuantityErrorHandler(shopId:String):BaseModel<SubOrderQuantityModel?> {
    val model=runCatching {
        // The type value in-store is the only difference from the merchant-delivered count; the
        // status and shop id are set the same way.
        val params= mapOf(
            "shop_id" to shopId,
            "status" to "UNPAID",
            "type" to "in-store",
        )
        orderApi.countSubOrders(params)
    }.getOrElse {
        it.printStackTrace()
        if (it is HttpException && it.code()==401){
            ValidationState.setInvalid()
        }
        val apiException=ApiException.wrap(it)
        // The nullable type argument matches the function's return type, so the converted error
        // can be returned directly.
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
