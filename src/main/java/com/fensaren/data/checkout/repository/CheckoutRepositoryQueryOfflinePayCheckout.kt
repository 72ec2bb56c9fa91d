/*
 * Queries the result of an offline payment by sending the pre-checkout record id, the payment
 * channel and the shop id as one map to ghlPayApi. Errors thrown while building the map or making
 * the call become a response through handleApiError and are logged as phase 1. A returned nonzero
 * code is logged as phase 2. Both logs read the tid and then clear it.
 */
package com.fensaren.data.checkout.repository

import com.fensaren.data.checkout.model.CheckoutOfflinePayResultModel
import com.fensaren.data.online_pay.model.PreCheckoutModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState

internal suspend fun CheckoutRepository.queryOfflinePayCheckoutResult(
    preCheckoutModel: PreCheckoutModel,
    paymentChannel: String,
    shopId: String,
): BaseModel<CheckoutOfflinePayResultModel> {
    return try {
        // The payment id comes from preCheckoutModel.preCheckoutRecordId. These keys are the field
        // names queryOfflinePay receives.
        mapOf(
            "payment_id" to preCheckoutModel.preCheckoutRecordId,
            "payment_channel" to paymentChannel,
            "shop_id" to shopId,
        ).let {
            ghlPayApi.queryOfflinePay(
                it
            )
        }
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
        // The tid is cleared only after it has been copied into the log, so the entry above still
        // carries it.
        TidInterceptor.clearTid()
    }
}
