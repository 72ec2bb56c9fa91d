/*
 * Fetches the clerk list for a shop and turns every failure into a BaseModel result instead of a
 * thrown exception. getClerkListApiErrorHandler makes the call, and any throw goes to
 * handleGetClerkListError. That handler marks the session invalid on HTTP 401, converts the
 * throwable through ApiException into a response and logs it as phase 1. A response with a nonzero
 * code is logged as phase 2 but is still returned unchanged. Both logging paths read the trace id
 * from TidInterceptor and then clear it, while the success path leaves it untouched.
 */
package com.fensaren.data.cash_box.repository

import cashbox.CashBoxRepository
import com.fensaren.data.cash_box.model.ClerkListModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import retrofit2.HttpException
import network.api2.ValidationState

internal suspend fun CashBoxRepository.getClerkListApiErrorHandler(shopId: String): BaseModel<ClerkListModel> {
    val data = try {
        api.queryClerks(shopId)
    } catch (throwable: Throwable) {
        // The return exits the whole function, so the phase 2 check below runs only for a response
        // that actually arrived.
        return handleGetClerkListError(throwable)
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
    return data
}

private fun CashBoxRepository.handleGetClerkListError(throwable: Throwable): BaseModel<ClerkListModel> {
    throwable.printStackTrace()
    // Unauthorized: the session is no longer valid
    if (throwable is HttpException && throwable.code() == 401) ValidationState.setInvalid()
    val exception = ApiException.wrap(throwable)
    val response = exception.toResponse<ClerkListModel>()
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
