/*
 * Fetches one sub-order's detail for a shop and returns it as a BaseModel instead of throwing.
 * runCatching catches any throwable from the call, which ApiException wraps and converts into a
 * response of the same type, logged as phase 1. A reply with a non-zero code is logged as phase 2
 * with its msg, reason and data. A 401 also marks ValidationState invalid.
 */
package com.fensaren.data.order.repository

import com.fensaren.data.order.model.detail.PhoneSubOrderDetailModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import network.api2.ValidationState
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend fun OrderRepository.getSubOrderDetailErrorHandler(subOrderId: String, shopId: String):BaseModel<PhoneSubOrderDetailModel> {
    val model=runCatching {
        orderApi.getPosSubOrderDetail(subOrderId,shopId)
    }.getOrElse {
        it.printStackTrace()
        if (it is HttpException && it.code()==401){
            ValidationState.setInvalid()
        }
        val apiException=ApiException.wrap(it)
        val apiExceptionResponse=apiException.toResponse<PhoneSubOrderDetailModel>()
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
        // The id has to be fetched into the log map above before this clear, or the log entry
        // would not carry it.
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
    // Code 0 is the success case: it is returned without logging, and the tracking id is left as
    // it was.
    return model
}
