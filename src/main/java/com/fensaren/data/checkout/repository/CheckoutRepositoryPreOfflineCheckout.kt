/*
 * Sends the caller's map unchanged to checkoutApi.checkoutPreOffline and returns a BaseModel in
 * every case. A reply with a non-zero code is logged as phase 2 and returned as is. Any thrown
 * error is logged as phase 1 and turned into a model through ApiException. Both logging paths read
 * the tid from TidInterceptor before clearing it.
 */
package com.fensaren.data.checkout.repository

import com.fensaren.data.checkout.model.PreOfflineCheckout
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import retrofit2.HttpException
import network.api2.ValidationState

/**
 * Runs the offline pre-checkout request.
 *
 * Non-zero response codes and thrown errors are logged; errors are
 * converted into a [BaseModel] through [ApiException].
 *
 * @param params request body, passed through unchanged.
 */

internal suspend fun CheckoutRepository.preOfflineCheckout(params: Map<String, Any>): BaseModel<PreOfflineCheckout> {
    return try {
        val response = checkoutApi.checkoutPreOffline(params)
        // A code of 0 returns the response without logging and without clearing the tid.
        if (response.code != 0) {
            MBLogUtils.log(
                tag = "apiErrorHandler",
                data = mutableMapOf(
                    "phase" to 2,
                    "code" to response.code,
                    "msg" to response.msg,
                    "reason" to response.reason,
                    "data" to response.data,
                    "xid" to TidInterceptor.fetchTid(),
                    "stackTrace" to MBLogUtils.getCallStack()
                ),
                force = true
            )
            TidInterceptor.clearTid()
        }
        response
    } catch (t: Throwable) {
        t.printStackTrace()
        // A 401 from the HTTP layer marks ValidationState invalid before the error is converted;
        // other status codes only reach the log.
        if (t is HttpException && t.code() == 401) {
            ValidationState.setInvalid()
        }
        val apiEx = ApiException.wrap(t)
        // The caller gets this model instead of an exception, so it must check the model's code.
        val model = apiEx.toResponse<PreOfflineCheckout>()
        MBLogUtils.log(
            tag = "apiErrorHandler",
            data = mutableMapOf(
                "phase" to 1,
                "exception" to t.javaClass.simpleName,
                "e.code" to if (t is HttpException) t.code() else "",
                "code" to model.code,
                "msg" to model.msg,
                "type" to apiEx.type.name,
                "cause" to (t.cause?.javaClass?.simpleName ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack()
            ),
            force = true
        )
        // This runs after fetchTid has filled the log map, so the logged xid is read before the
        // clear.
        TidInterceptor.clearTid()
        model
    }
}
