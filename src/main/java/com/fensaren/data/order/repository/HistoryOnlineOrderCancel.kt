/*
 * Sends a cancel request for one delivery order of a shop and hands back the server's BaseModel.
 * It handles failure the same way as the other order calls: an exception becomes a logged phase-1
 * error response, and a non-zero code that comes back is logged as phase 2 before the response is
 * returned.
 */
package com.fensaren.data.order.repository

import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import retrofit2.HttpException
import network.api2.ValidationState
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend fun OrderRepository.historyOnlineOrderCancel(shopId: String, orderId: String): BaseModel<Any> {
    val result = try {
        orderApi.cancelDeliveryOrder(
            mapOf("shop_id" to shopId, "order_id" to orderId)
        )
    } catch (e: Throwable) {
        e.printStackTrace()
        // Only an HttpException with status 401 touches ValidationState; any other failure just
        // produces the error response.
        if (e is HttpException && e.code() == 401) {
            ValidationState.setInvalid()
        }
        val apiException = ApiException.wrap(e)
        return apiException.toResponse<Any>().apply {
            MBLogUtils.log(
                tag = "apiErrorHandler",
                data = mapOf(
                    "phase" to 1,
                    "exception" to e.javaClass.simpleName,
                    "e.code" to (if (e is HttpException) e.code() else ""),
                    "code" to code,
                    "msg" to msg,
                    "type" to apiException.type.name,
                    "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                    "xid" to TidInterceptor.fetchTid(),
                    "stackTrace" to MBLogUtils.getCallStack(),
                ),
                force = true
            )
            // Clearing comes after fetchTid was read for the log, so the log still carries the xid
            // value read just before.
            TidInterceptor.clearTid()
        }
    }
    // This is reached only when the call returned normally; the response is returned unchanged
    // whether or not it is logged.
    if (result.code != 0) {
        MBLogUtils.log(
            tag = "apiErrorHandler",
            data = mapOf(
                "phase" to 2,
                "code" to result.code,
                "msg" to result.msg,
                "reason" to result.reason,
                "data" to result.data,
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),
            ),
            force = true
        )
        TidInterceptor.clearTid()
    }
    return result
}
