/*
 * Cancels several sub-orders of one order in a single batch request and returns the server's
 * BaseModel. An error thrown by the call is turned into a response and logged as phase 1 with the
 * exception class, its cause class and a call stack. A response that comes back normally with a
 * non-zero code is logged as phase 2 with its reason and data.
 */
package com.fensaren.data.order.repository

import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import retrofit2.HttpException
import network.api2.ValidationState
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend fun OrderRepository.subOrderCancelAll(
    shopId: String,
    orderId: String,
    subOrderList: List<Any>
): BaseModel<Any> {
    val result = try {
        // The sub-order list is sent as given under sub_order_ids; an empty list is not rejected
        // here, so the server decides what it means.
        orderApi.batchCancelSubOrder(
            mapOf(
                "shop_id" to shopId,
                "order_id" to orderId,
                "sub_order_ids" to subOrderList
            )
        )
    } catch (e: Throwable) {
        e.printStackTrace()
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
            TidInterceptor.clearTid()
        }
    }
    // Phase 2 logs the response fields rather than an exception, since none was thrown on this
    // path.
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
