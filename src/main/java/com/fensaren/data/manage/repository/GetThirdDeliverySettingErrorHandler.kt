/*
 * Fetches the third-party delivery setting and hands the caller a BaseModel instead of letting a
 * request exception escape. A thrown failure is converted into a response and logged as phase 1. A
 * reply with a non-zero code is logged as phase 2. Each logged path reads the current tid into the
 * log and only then clears it.
 */
package com.fensaren.data.manage.repository

import com.fensaren.data.manage.model.ThirdDeliverySettingModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import app.api2.DeliverySettingApi
import network.api2.ValidationState
import retrofit2.HttpException

// Runs the request, logging non-zero result codes and turning exceptions into an error response.
suspend fun getThirdDeliverySettingErrorHandler(
    manageApi: DeliverySettingApi,
    params: Map<String, @JvmSuppressWildcards Any?>
): BaseModel<ThirdDeliverySettingModel> {
    // The try is an expression: on success `model` holds the API reply, while the catch branch
    // returns early, so the code after it only sees replies that actually arrived.
    val model = try {
        manageApi.queryThirdPartyDeliverySetting(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        // Only an HTTP 401 marks the validation state invalid; other statuses and non-HTTP
        // throwables skip this and go straight to wrapping.
        if (e is HttpException && e.code() == 401) ValidationState.setInvalid()
        val apiException = ApiException.wrap(e)
        // The error response has the same BaseModel type as a real reply, so callers handle
        // failures by checking `code` rather than catching.
        val data = apiException.toResponse<ThirdDeliverySettingModel>()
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
        // Clearing comes after the log call because the log map reads fetchTid; reversed, the log
        // would lose the tid.
        TidInterceptor.clearTid()
        return data
    }
    // Code 0 counts as success and is returned untouched; any other code is logged but still
    // returned as is.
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
