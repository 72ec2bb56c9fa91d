/*
 * Loads the delivery order detail used for printing and turns any thrown error into a failed
 * BaseModel instead of propagating it. Exceptions are logged as phase 1 and returned straight
 * away. A response that arrives normally but carries a non-zero code is logged as phase 2 and then
 * returned unchanged. The tid is cleared after each log.
 */
package com.fensaren.data.order.repository

import network.api2.ValidationState
import com.fensaren.data.delivery.common.model.DeliveryOrderDetailModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import retrofit2.HttpException

suspend fun OrderRepository.getOnlineOrderDetailForPrintWithErrorHandler(orderId: String): BaseModel<DeliveryOrderDetailModel> {
    val res = try {
        orderApi.getDeliveryOrderDetail(orderId)
    } catch (e: Throwable) {
        e.printStackTrace()
        // Only status 401 invalidates ValidationState. A 404, for instance, is still wrapped and
        // logged but leaves validation untouched.
        if (e is  HttpException && e.code() == 401){
            ValidationState.setInvalid()
        }
        val exception = ApiException.wrap(e)
        // For a non-HTTP error the e.code field is logged as an empty string. The tid is cleared
        // only after the map has captured it.
        return exception.toResponse<DeliveryOrderDetailModel>().also {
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
    // Reached only when the request returned normally. Any code other than 0 is logged with its
    // msg, reason and data, and the response is still returned as is.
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
