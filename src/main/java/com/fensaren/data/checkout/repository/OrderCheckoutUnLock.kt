/*
 * Asks the server to unlock an order for a shop and reports the outcome as a BaseModel with
 * untyped data. Thrown errors are wrapped into an error response, written with forced logging and
 * returned early. A nonzero response code is logged, but the response is still returned.
 */
package com.fensaren.data.checkout.repository

import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState

suspend fun CheckoutRepository.orderCheckoutUnLock(shopId: String, orderId: String): BaseModel<Any> {
    val res = try {
        // The request body carries only the shop and order identifiers, under shop_id and
        // order_id.
        val body = mutableMapOf("shop_id" to shopId, "order_id" to orderId)
        checkoutApi.unlockEcr(body)
    } catch (t: Throwable) {
        t.printStackTrace()
        val isHttp = t is HttpException
        val code401 = isHttp && (t as HttpException).code() == 401
        if (code401) ValidationState.setInvalid()

        val ex = ApiException.wrap(t)
        // This error model is both logged and returned, so the caller sees the same code and msg
        // that went into the log.
        val err = ex.toResponse<Any>()
        MBLogUtils.log("apiErrorHandler", data = mapOf(
            "phase" to 1,
            "exception" to t.javaClass.simpleName,
            "e.code" to if (isHttp) (t as HttpException).code() else "",
            "code" to err.code,
            "msg" to err.msg,
            "type" to ex.type.name,
            "cause" to (t.cause?.javaClass?.simpleName ?: "null"),
            "xid" to TidInterceptor.fetchTid(),
            "stackTrace" to MBLogUtils.getCallStack()
        ), force = true)
        TidInterceptor.clearTid()
        return err
    }
    // The request went through but the server reported an error code
    if (res.code != 0) {
        MBLogUtils.log("apiErrorHandler", data = mapOf(
            "phase" to 2,
            "code" to res.code,
            "msg" to res.msg,
            "reason" to res.reason,
            "data" to res.data,
            "xid" to TidInterceptor.fetchTid(),
            "stackTrace" to MBLogUtils.getCallStack()
        ), force = true)
        // The tid is cleared only after the phase 2 log has recorded it; with code 0 this branch
        // is skipped and the tid is left set.
        TidInterceptor.clearTid()
    }
    return res
}
