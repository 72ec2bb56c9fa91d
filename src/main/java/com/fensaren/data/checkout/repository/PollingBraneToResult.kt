/*
 * Checks the payment status of a pre-checkout for a shop and returns a BaseModel either way. Each
 * call makes one status request, and any repetition is left to the caller. Exceptions pass through
 * 401 handling and forced logging, then become a wrapped error response. Nonzero codes are logged
 * and returned as is.
 */
package com.fensaren.data.checkout.repository

import com.fensaren.data.checkout.model.PollingBraneToResultModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState

suspend fun CheckoutRepository.pollingBraneToResult(preCheckoutId: String, shopId: String): BaseModel<PollingBraneToResultModel> {
    val res = try {
        // preCheckoutId and shopId are passed to the API unchanged and in this order, with no
        // checks here for empty values.
        ghlPayApi.checkPayStatus(preCheckoutId, shopId)
    } catch (t: Throwable) {
        t.printStackTrace()
        val isHttp = t is HttpException
        val code401 = isHttp && (t as HttpException).code() == 401
        if (code401) ValidationState.setInvalid()

        val ex = ApiException.wrap(t)
        val err = ex.toResponse<PollingBraneToResultModel>()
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
        // Returning here skips the phase 2 check below, so a failed call is logged only once.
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
    // The caller gets the server response whether or not its code is 0.
    return res
}
