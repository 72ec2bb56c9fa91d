/*
 * Passes a caller-built parameter map to orderApi.updatePosDishes and returns its BaseModel, or an
 * error BaseModel derived from a thrown error through ApiException.wrap. A nonzero response code
 * and an exception are each logged once with force = true and tagged by phase, and then the tid is
 * cleared.
 */
package com.fensaren.data.order.repository

import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import network.api2.ValidationState
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

internal suspend fun OrderRepository.updateOpenPrice(params: Map<String, Any>): BaseModel<Any> =
    try {
        val data = orderApi.updatePosDishes(params)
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
            TidInterceptor.clearTid()
        }
        data
    } catch (e: Throwable) {
        e.printStackTrace()
        val httpCode = e is HttpException
        // A 401 invalidates the shared validation state, but the error is still converted and
        // returned to the caller.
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
        // fetchTid was already read into the log map above, so clearing here does not lose the
        // xid.
        TidInterceptor.clearTid()
        error
    }
