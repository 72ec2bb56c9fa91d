/*
 * Sends a cash drawer operation whose parameters may hold null values. Errors thrown by the call
 * become an ApiException-derived response, and nonzero codes are logged, with the same phase
 * numbering as the other cash box handlers.
 */
package com.fensaren.data.cash_box.repository

import cashbox.CashBoxRepository
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import retrofit2.HttpException
import network.api2.ValidationState

internal suspend fun CashBoxRepository.operationCashBoxApiErrorHandler(params: Map<String, Any?>): BaseModel<Any?> {
    val data = try {
        api.operateCashDrawer(params)
    } catch (throwable: Throwable) {
        return handleOperationCashBoxError(throwable)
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
        // The trace id is cleared only after logging, so the log entry records the id that
        // belonged to the failed request.
        TidInterceptor.clearTid()
    }
    return data
}

private fun CashBoxRepository.handleOperationCashBoxError(throwable: Throwable): BaseModel<Any?> {
    throwable.printStackTrace()
    // Unauthorized: the session is no longer valid
    if (throwable is HttpException && throwable.code() == 401) ValidationState.setInvalid()
    val exception = ApiException.wrap(throwable)
    val response = exception.toResponse<Any?>()
    val xid = TidInterceptor.fetchTid()
    // The e.code entry holds the HTTP status only for an HttpException and an empty string
    // otherwise, and the cause entry is the string null when the throwable has no cause.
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
    // The id is cleared here as well, so both failure phases leave no trace id behind.
    TidInterceptor.clearTid()
    return response
}
