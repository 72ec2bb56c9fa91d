/*
 * Marks one sub-order as normal by sending its id to orderApi.markSubOrderNormal, and returns a
 * BaseModel instead of letting the call's exceptions escape. A reply whose code is not 0 is
 * returned unchanged after a forced phase 2 log. A thrown error is turned into an error BaseModel
 * through ApiException and logged as phase 1. Both failure paths read the current tid into the log
 * and then clear it.
 */
package com.fensaren.data.order.repository

import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import network.api2.ValidationState
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

internal suspend fun OrderRepository.subOrderMarkNormal(subOrderId: String): BaseModel<Any> {
    return try {
        val params = mapOf(
            "sub_order_id" to subOrderId
        )
        val data = orderApi.markSubOrderNormal(params)
        // Only a nonzero code counts as a server-side failure; a code of 0 returns without logging
        // and leaves the tid in place.
        if (data.code != 0) {
            MBLogUtils.log(tag = "apiErrorHandler", data = mapOf(
                "phase" to 2,
                "code" to data.code,
                "msg" to data.msg,
                "reason" to data.reason,
                "data" to data.data,
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack()
            ), force = true)
            // Cleared after the log so the logged xid is the one from this request.
            TidInterceptor.clearTid()
        }
        return data
    } catch (e: Throwable) {
        e.printStackTrace()
        val httpCode = e is HttpException
        // An HTTP 401 marks the shared validation state invalid before the error is converted;
        // other statuses and non-HTTP errors skip this.
        if (httpCode && e.code() == 401) {
            ValidationState.setInvalid()
        }
        val t = ApiException.wrap(e)
        val error = t.toResponse<Any>()
        MBLogUtils.log(tag = "apiErrorHandler", data = mapOf(
            "phase" to 1,
            "exception" to e.javaClass.simpleName,
            "e.code" to if (httpCode) e.code() else "",
            "code" to error.code,
            "msg" to error.msg,
            "type" to t.type.name,
            "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
            "xid" to TidInterceptor.fetchTid(),
            "stackTrace" to MBLogUtils.getCallStack()
        ), force = true)
        TidInterceptor.clearTid()
        error
    }
}
