/*
 * Fetches a sub-order's detail for an order and shop through orderApi and returns a BaseModel
 * rather than letting the call's error escape. A thrown error is turned into a response through
 * ApiException, logged as phase 1 and returned at once. A normal response with a non-zero code is
 * logged as phase 2. Both paths clear the tid after logging.
 */
package com.fensaren.data.order.repository

import network.api2.ValidationState
import com.fensaren.data.order.model.detail_v2.SubOrderModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import retrofit2.HttpException

suspend fun OrderRepository.getNewSubOrderDetailWithErrorHandler(
    orderId: String,
    shopId: String,
): BaseModel<SubOrderModel> {
    val res = try {
        orderApi.getSubOrderDetail(orderId, shopId)
    } catch (e: Throwable) {
        e.printStackTrace()
        // A 401 from the server marks the shared ValidationState invalid before wrapping. Other
        // HTTP codes and non-HTTP errors leave it as it is.
        if (e is  HttpException && e.code() == 401){
            ValidationState.setInvalid()
        }
        val exception = ApiException.wrap(e)
        // Returning here skips the phase 2 check below, so each failure is logged once. fetchTid
        // is read into the map before clearTid runs, so the record keeps its xid.
        return exception.toResponse<SubOrderModel>().also {
            MBLogUtils.log(
                "apiErrorHandler", data = mapOf(
                    "phase" to 1, // exception
                    "exception" to e.javaClass.simpleName,
                    "e.code" to if (e is HttpException) e.code() else "",
                    "code" to it.code,
                    "msg" to it.msg,
                    "type" to exception.type.name,
                    "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                    "xid" to TidInterceptor.fetchTid(),
                    "stackTrace" to MBLogUtils.getCallStack(),
                ), force = true
            )
            TidInterceptor.clearTid()
        }
    }
    // Code 0 counts as success and passes through without a log entry.
    if (res.code != 0) {
        MBLogUtils.log(
            "apiErrorHandler", data = mapOf(
                "phase" to 2, // failed
                "code" to res.code,
                "msg" to res.msg,
                "reason" to res.reason,
                "data" to res.data,
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),
            ), force = true
        )
        TidInterceptor.clearTid()
    }
    return res
}
