/*
 * Requests the online order detail by order id and always answers with a BaseModel, whether the
 * call succeeds, fails in the body or throws. A caught Throwable is printed, checked for a 401 and
 * wrapped by ApiException into a response that is logged as phase 1. A returned response with a
 * code other than 0 is logged as phase 2. Both logs are forced and followed by clearTid.
 */
package com.fensaren.data.order.repository

import network.api2.ValidationState
import com.fensaren.data.order.model.OnlineOrderDetailModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import retrofit2.HttpException

suspend fun OrderRepository.getOnlineOrderDetailWithErrorHandler(orderId: String): BaseModel<OnlineOrderDetailModel> {
    val res = try {
        orderApi.getOnlineOrderDetail(orderId)
    } catch (e: Throwable) {
        e.printStackTrace()
        // A 401 flips ValidationState to invalid. Any other status is left to the wrapping below.
        if (e is  HttpException && e.code() == 401){
            ValidationState.setInvalid()
        }
        val exception = ApiException.wrap(e)
        // This early return means thrown errors never reach the phase 2 block.
        return exception.toResponse<OnlineOrderDetailModel>().also {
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
    // Only normally returned responses get here. A non-zero code is logged together with the
    // body's reason and data.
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
        // Cleared after logging so that the xid above is read first.
        TidInterceptor.clearTid()
    }
    return res
}
