/*
 * Passes a caller-built filter map to orderApi.countDishesOrders and returns the result as a
 * BaseModel instead of throwing. Unlike the other count handlers, this one does not build the
 * filter, so the keys and values are whatever the caller sends. Failures follow the same two-phase
 * logging: phase 1 for a thrown error, phase 2 for a non-zero code.
 */
package com.fensaren.data.order.repository

import com.fensaren.data.order.model.SubOrderQuantityModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import network.api2.ValidationState
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

/**
 * params is forwarded untouched, with no checks; an empty map is passed through as it is.
 */
suspend fun OrderRepository.getUnconfirmedSubOrderQuantityErrorHandler(params: Map<String, Any?>):BaseModel<SubOrderQuantityModel> {
    val model=runCatching {
        orderApi.countDishesOrders(params)
    }.getOrElse {
        it.printStackTrace()
        if (it is HttpException && it.code()==401){
            ValidationState.setInvalid()
        }
        val apiException=ApiException.wrap(it)
        val apiExceptionResponse=apiException.toResponse<SubOrderQuantityModel>()
        // For example, an IOException logs e.code as an empty string, since only an HttpException
        // carries an HTTP status.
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
