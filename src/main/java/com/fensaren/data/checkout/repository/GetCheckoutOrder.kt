/*
 * Fetches a checkout order's detail and always returns a BaseModel instead of throwing. Any
 * exception from the call is converted into an error model through ApiException, logged as phase 1
 * and returned at once. A response with a nonzero code is logged as phase 2 but still returned
 * unchanged, so callers must check the code themselves.
 */
package com.fensaren.data.checkout.repository

import com.fensaren.data.checkout.model.CheckoutDetail
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState

suspend fun CheckoutRepository.getCheckoutOrder(params: Map<String, @JvmSuppressWildcards Any>): BaseModel<CheckoutDetail> {
    val res = try {
        checkoutApi.queryPrinterOrderDetail(params)
    } catch (t: Throwable) {
        t.printStackTrace()
        val isHttp = t is HttpException
        // Only an HTTP 401 sets the shared ValidationState to invalid; transport failures and
        // other statuses leave it as it is.
        val code401 = isHttp && (t as HttpException).code() == 401
        if (code401) ValidationState.setInvalid()

        val ex = ApiException.wrap(t)
        val err = ex.toResponse<CheckoutDetail>()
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
        // The tid is read into the log map above before it is cleared here, so these two steps
        // must keep this order.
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
        TidInterceptor.clearTid()
    }
    return res
}
