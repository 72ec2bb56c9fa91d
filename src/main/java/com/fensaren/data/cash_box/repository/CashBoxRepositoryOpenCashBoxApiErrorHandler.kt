/*
 * Opens the cash box with the given parameters and reports failures as a BaseModel instead of
 * letting them propagate. It uses the same two-phase logging as the other cash box handlers: phase
 * 1 for thrown errors and phase 2 for nonzero response codes.
 */
package com.fensaren.data.cash_box.repository

import cashbox.CashBoxRepository
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import retrofit2.HttpException
import network.api2.ValidationState

internal suspend fun CashBoxRepository.openCashBoxApiErrorHandler(params: Map<String, Any>): BaseModel<Any?> {
    val data = try {
        api.openCashBox(params)
    } catch (throwable: Throwable) {
        // Any Throwable from the call, including HTTP errors, lands here and becomes an error
        // response rather than an exception for the caller.
        return handleOpenCashBoxError(throwable)
    }
    // The server answered, but with a business error code
    if (data.code != 0) {
        val xid = TidInterceptor.fetchTid()
        MBLogUtils.log("apiErrorHandler", data = mapOf(
            "phase" to 2,
            "code" to data.code,
            "msg" to data.msg,
            "reason" to data.reason,
            "data" to data.data,
            "xid" to xid,
            "stackTrace" to MBLogUtils.getCallStack()
        ), force = true)
        TidInterceptor.clearTid()
    }
    // Code 0 counts as success, but a response with any other code is returned too, so the caller
    // must check the code itself.
    return data
}

private fun CashBoxRepository.handleOpenCashBoxError(throwable: Throwable): BaseModel<Any?> {
    throwable.printStackTrace()
    // Unauthorized: the session is no longer valid
    if (throwable is HttpException && throwable.code() == 401) ValidationState.setInvalid()
    // Wrapping happens after the 401 check, so the session is marked invalid even though the
    // caller still receives an ordinary response object.
    val exception = ApiException.wrap(throwable)
    val response = exception.toResponse<Any?>()
    val xid = TidInterceptor.fetchTid()
    MBLogUtils.log("apiErrorHandler", data = mapOf(
        "phase" to 1,
        "exception" to throwable.javaClass.simpleName,
        "e.code" to (if (throwable is HttpException) throwable.code() else ""),
        "code" to response.code,
        "msg" to response.msg,
        "type" to exception.type.name,
        "cause" to (throwable.cause?.javaClass?.simpleName ?: "null"),
        "xid" to xid,
        "stackTrace" to MBLogUtils.getCallStack()
    ), force = true)
    TidInterceptor.clearTid()
    return response
}
