/*
 * Sends the given add-dishes parameters to orderApi.addPosDishes and returns the server's
 * BaseModel of OrderCreateResultModel, or an error model of the same type built from any thrown
 * error. The map is passed through unchanged, so callers supply every key. Failures are logged
 * with force = true under apiErrorHandler: phase 2 for a nonzero response code and phase 1 for an
 * exception. Each log is followed by clearing the tid.
 */
package com.fensaren.data.order.repository

import com.fensaren.data.order.model.confirm.OrderCreateResultModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import network.api2.ValidationState
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend fun OrderRepository.tableOrderAddDishes(params: Map<String, Any>): BaseModel<OrderCreateResultModel> =
    try {
        val data = orderApi.addPosDishes(params)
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
        // Records whether the error came with an HTTP status; for non-HTTP errors, e.code is
        // logged as an empty string.
        val httpCode = e is HttpException
        if (httpCode && e.code() == 401) {
            ValidationState.setInvalid()
        }
        val t = ApiException.wrap(e)
        // The error model is typed to match the success result, so callers get one return type
        // either way.
        val error = t.toResponse<OrderCreateResultModel>()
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
