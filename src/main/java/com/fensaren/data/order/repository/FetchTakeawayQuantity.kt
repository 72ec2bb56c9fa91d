/*
 * Requests the count of a shop's unpaid take-away orders and returns the server's BaseModel as is.
 * If the call throws, a 401 HTTP status marks ValidationState invalid, and the error is wrapped
 * into a response and logged as phase 1. A response with a non-zero code is logged as phase 2.
 * Each log reads the tid from TidInterceptor before clearing it.
 */
package com.fensaren.data.order.repository

import com.fensaren.data.order.model.SubOrderQuantityModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import retrofit2.HttpException
import network.api2.ValidationState
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend fun OrderRepository.fetchTakeawayQuantity(
    shopId: String
): BaseModel<SubOrderQuantityModel> {
    val result = try {
        // Status and type are fixed filter values; only the shop id varies between calls.
        orderApi.countDishesOrders(
            mapOf(
                "shop_id" to shopId,
                "status" to "UNPAID",
                "type" to "take-away"
            )
        )
    } catch (e: Throwable) {
        e.printStackTrace()
        if (e is HttpException && e.code() == 401) {
            ValidationState.setInvalid()
        }
        val apiException = ApiException.wrap(e)
        // Inside apply, code and msg are the fields of the response just built. The return leaves
        // the whole function, so the phase-2 check below never sees this response.
        return apiException.toResponse<SubOrderQuantityModel>().apply {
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
