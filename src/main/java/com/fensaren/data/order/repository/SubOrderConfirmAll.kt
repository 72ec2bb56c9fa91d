/*
 * Confirms several sub orders of one order in a single call to orderApi.batchConfirmSubOrder. The
 * shop id, order id and the whole id list go as one parameter map. A thrown error is wrapped into
 * an error model, logged as phase 1 with its exception and cause class names, and returned at
 * once. A body with a nonzero code is logged as phase 2. In both paths the tid is cleared after
 * logging.
 */
package com.fensaren.data.order.repository

import logutil.TidInterceptor

import logutil.MBLogUtils

import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import retrofit2.HttpException

suspend fun OrderRepository.subOrderConfirmAll(
    shopId: String,
    orderId: String,
    subOrderList: List<String>
): BaseModel<Any> {
    return try {
        // The list is put into the map as it is, under "sub_order_ids". An empty list is still
        // sent and left to the API to judge.
        val params =
            mapOf("shop_id" to shopId, "order_id" to orderId, "sub_order_ids" to subOrderList)
        orderApi.batchConfirmSubOrder(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        // An HTTP 401 flags the validation state as invalid before anything is logged. Other
        // status codes do not.
        if (e is HttpException && e.code() == 401) {
            network.api2.ValidationState.setInvalid()
        }

        val apiError = ApiException.wrap(e)
        val errorModel = apiError.toResponse<Any>()
        // When the exception has no cause, "cause" is logged as the text "null" rather than left
        // out.
        MBLogUtils.log(
            tag = "apiErrorHandler",
            data = mapOf(
                "phase" to 1,
                "exception" to e.javaClass.simpleName,
                "e.code" to if (e is HttpException) e.code() else "",
                "code" to errorModel.code,
                "msg" to errorModel.msg,
                "type" to apiError.type.name,
                "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                "xid" to logutil.TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack()
            ),
            force = true
        )
        logutil.TidInterceptor.clearTid()
        // The error model is returned as is; only server responses get the phase 2 log
        return errorModel
    }.apply {
        // Only the returned body reaches here. Code 0 skips logging. A code such as 2 logs code,
        // msg, reason and data, then clears the tid.
        if (code != 0) {
            MBLogUtils.log(
                tag = "apiErrorHandler",
                data = mapOf(
                    "phase" to 2,
                    "code" to code,
                    "msg" to msg,
                    "reason" to reason,
                    "data" to data,
                    "xid" to logutil.TidInterceptor.fetchTid(),
                    "stackTrace" to MBLogUtils.getCallStack()
                ),
                force = true
            )
            logutil.TidInterceptor.clearTid()
        }
    }
}
