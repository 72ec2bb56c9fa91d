/*
 * Wraps the updateSetting call so that it never throws to the caller and always returns a
 * BaseModel with an untyped payload. Exceptions become error models and are logged as phase 1. A
 * reply with a non-zero code is logged as phase 2 and still returned, and each log clears the tid
 * afterwards.
 */
package com.fensaren.data.delivery.orderpin.repository

import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import network.api2.ValidationState
import service.ServiceProvider
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

internal suspend fun updateDeliverySettingApiErrorHandler(
    serviceProvider: ServiceProvider,
    params: Map<String, Any?>
): BaseModel<Any> {
    val model = try {
        ServiceProvider.apiServiceInvoker(serviceProvider).updateSetting(
            params = params
        )
    } catch (t: Throwable) {
        t.printStackTrace()
        // A 401 changes the shared validation state, whatever else the error model carries.
        if (t is HttpException && t.code() == 401) {
            ValidationState.setInvalid()
        }
        val ret = ApiException.wrap(t)
        // The error is typed as BaseModel<Any> to match this function's return type.
        val retModel = ret.toResponse<Any>()
        MBLogUtils.log(
            tag = "apiErrorHandler",
            data = mutableMapOf(
                "phase" to 1,
                "exception" to t::class.java.simpleName,
                "e.code" to (if (t is HttpException) t.code() else ""),
                "code" to retModel.code,
                "msg" to retModel.msg,
                "type" to ret.type.name,
                "cause" to (t.cause?.javaClass?.simpleName ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),
            ),
            force = true
        )
        TidInterceptor.clearTid()
        return retModel
    }
    // A response with a non-zero code is reported but still returned
    if (model.code != 0) {
        MBLogUtils.log(
            tag = "apiErrorHandler",
            data = mutableMapOf(
                "phase" to 2,
                "code" to model.code,
                "msg" to model.msg,
                "reason" to model.reason,
                "data" to model.data,
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),
            ),
            force = true
        )
        // This runs only when something was logged; on code 0 the tid is left in place.
        TidInterceptor.clearTid()
    }
    return model
}
