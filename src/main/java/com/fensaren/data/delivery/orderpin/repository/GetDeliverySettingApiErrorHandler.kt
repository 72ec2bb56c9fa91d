/*
 * Calls the getSetting endpoint and always hands back a BaseModel, turning any thrown error into
 * one instead of letting it propagate. A failed call is logged as phase 1, and a response whose
 * code is not 0 is logged as phase 2; each log entry carries the current tid, which is cleared
 * afterwards.
 */
package com.fensaren.data.delivery.orderpin.repository

import com.fensaren.data.delivery.orderpin.model.DeliverySettingModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import network.api2.ValidationState
import service.ServiceProvider
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

/**
 * On success the service result is returned unchanged, so callers see failures only through the
 * returned model's code and msg.
 */
internal suspend fun getDeliverySettingApiErrorHandler(
    serviceProvider: ServiceProvider,
    params: Map<String, Any?>
): BaseModel<DeliverySettingModel> {
    val model = try {
        ServiceProvider.apiServiceInvoker(serviceProvider).getSetting(
            params = params
        )
    } catch (t: Throwable) {
        t.printStackTrace()
        // An HTTP 401 marks the shared validation state invalid before the error is converted, so
        // a 401 both changes that state and yields an error model.
        if (t is HttpException && t.code() == 401) {
            ValidationState.setInvalid()
        }
        val ret = ApiException.wrap(t)
        val retModel = ret.toResponse<DeliverySettingModel>()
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
        // The tid is read into the log map first and cleared only after logging, so the entry
        // keeps this request's id.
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
        TidInterceptor.clearTid()
    }
    return model
}
