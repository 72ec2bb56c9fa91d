/*
 * Sends an update of the third-party delivery setting and returns a BaseModel<Any> whether the
 * request succeeds, fails with a non-zero code, or throws. Thrown errors become a response and are
 * logged as phase 1, and non-zero codes are logged as phase 2. Each logged path then clears the
 * tid it recorded.
 */
package com.fensaren.data.manage.repository

import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import app.api2.DeliverySettingApi
import network.api2.ValidationState
import retrofit2.HttpException

// Runs the request, logging non-zero result codes and turning exceptions into an error response.
suspend fun updateThirdDeliverySettingErrorHandler(
    manageApi: DeliverySettingApi,
    params: Map<String, @JvmSuppressWildcards Any?>
): BaseModel<Any> {
    // The catch branch leaves the function with its own result, so `model` is only ever bound to a
    // reply the server returned.
    val model = try {
        manageApi.updateThirdPartyDeliverySetting(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        // A 401 response invalidates the validation state before conversion; any other throwable
        // is only wrapped.
        if (e is HttpException && e.code() == 401) ValidationState.setInvalid()
        val apiException = ApiException.wrap(e)
        // The payload type is Any, so the built error response carries the same generic shape that
        // updateThirdPartyDeliverySetting returns.
        val data = apiException.toResponse<Any>()
        MBLogUtils.log(
            "apiErrorHandler",
            data = mapOf(
                "phase" to 1, "exception" to e.javaClass.simpleName,
                "e.code" to (if (e is HttpException) e.code() else ""),
                "code" to data.code, "msg" to data.msg, "type" to apiException.type.name,
                "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                "xid" to TidInterceptor.fetchTid(), "stackTrace" to MBLogUtils.getCallStack()
            ),
            force = true
        )
        // The tid is read inside the log map above, so it must be cleared after logging, not
        // before.
        TidInterceptor.clearTid()
        return data
    }
    // A non-zero code is logged and clearTid runs, but the reply is still returned unchanged for
    // the caller to inspect.
    if (model.code != 0) {
        MBLogUtils.log(
            "apiErrorHandler",
            data = mapOf(
                "phase" to 2, "code" to model.code, "msg" to model.msg,
                "reason" to model.reason, "data" to model.data,
                "xid" to TidInterceptor.fetchTid(), "stackTrace" to MBLogUtils.getCallStack()
            ),
            force = true
        )
        TidInterceptor.clearTid()
    }
    return model
}
