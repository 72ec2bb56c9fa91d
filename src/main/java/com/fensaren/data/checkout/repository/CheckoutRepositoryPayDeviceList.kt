/*
 * Lists payment devices for a shop, platform and payment method through ghlPayApi, passing
 * checkConnect on as given, null included. Thrown errors are converted into a response and logged
 * as phase 1. A returned nonzero code is logged as phase 2. On both paths the tid is read into the
 * log and then cleared.
 */
package com.fensaren.data.checkout.repository

import com.fensaren.data.checkout.model.PayDeviceListModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState

internal suspend fun CheckoutRepository.payDeviceListResult(
    shopId: String,
    platform: String,
    method: String,
    checkConnect: Boolean?,
): BaseModel<PayDeviceListModel> {
    return try {
        ghlPayApi.listPayDevices(shopId, platform, method, checkConnect)
    } catch (e: Throwable) {
        return handleApiError(e)
    }.also {
        if (it.code != 0) {
            MBLogUtils.log(
                "apiErrorHandler",
                data = mapOf(
                    "phase" to 2,
                    "code" to it.code,
                    "msg" to it.msg,
                    "reason" to it.reason,
                    "data" to it.data,
                    "xid" to TidInterceptor.fetchTid(),
                    "stackTrace" to MBLogUtils.getCallStack(),
                ),
                force = true,
            )
            TidInterceptor.clearTid()
        }
    }
}

/**
 * Turns any Throwable into a failed BaseModel of whatever type the caller expects:
 * ApiException.wrap builds the exception and toResponse builds the result. The log records the raw
 * exception class and its HTTP status when it is an HttpException, or an empty string otherwise.
 * It also records the converted code and message, the exception type, and the cause's class name
 * or the text null.
 */
private fun <T> handleApiError(e: Throwable): BaseModel<T> {
    e.printStackTrace()
    if (e is HttpException && e.code() == 401) {
        ValidationState.setInvalid()
    }
    val ae = ApiException.wrap(e)
    return ae.toResponse<T>().also {
        MBLogUtils.log(
            "apiErrorHandler",
            data = mapOf(
                "phase" to 1,
                "exception" to e.javaClass.simpleName,
                "e.code" to (if (e is HttpException) e.code() else ""),
                "code" to it.code,
                "msg" to it.msg,
                "type" to ae.type.name,
                "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),
            ),
            force = true,
        )
        TidInterceptor.clearTid()
    }
}
