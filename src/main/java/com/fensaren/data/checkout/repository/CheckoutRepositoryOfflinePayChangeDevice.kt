package com.fensaren.data.checkout.repository

import com.fensaren.data.online_pay.model.PreCheckoutModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import retrofit2.HttpException
import network.api2.ValidationState

/**
 * Requests a payment device change for an offline payment.
 *
 * Sends `payment_id`, `payment_channel`, `currency` and `shop_id`.
 * Non-zero response codes and thrown errors are logged; errors are
 * converted into a [BaseModel] through [ApiException].
 *
 * @param preCheckoutModel provides [PreCheckoutModel.preCheckoutRecordId],
 *   sent as `payment_id`.
 * @param paymentChannel sent as `payment_channel`.
 * @param currency sent as `currency`.
 * @param shopId sent as `shop_id`.
 */

internal suspend fun CheckoutRepository.offlinePayChangeDevice(
    preCheckoutModel: PreCheckoutModel,
    paymentChannel: String,
    currency: String,
    shopId: String,
): BaseModel<Any> {
    // Every path returns a BaseModel instead of throwing, so callers check the response code and
    // never catch anything.
    return try {
        val map = mutableMapOf<String, Any>(
            "payment_id" to preCheckoutModel.preCheckoutRecordId,
            "payment_channel" to paymentChannel,
            "currency" to currency,
            "shop_id" to shopId
        )

        val response = ghlPayApi.changePayDevice(map)
        // A code of 0 counts as success; any other code is still returned unchanged to the caller,
        // and is only logged here.
        if(response.code != 0){
            MBLogUtils.log(
                tag = "apiErrorHandler",
                data = mutableMapOf(
                    "phase" to 2,
                    "code" to response.code,
                    "msg" to response.msg,
                    "reason" to response.reason,
                    "data" to response.data,
                    "xid" to TidInterceptor.fetchTid(),
                    "stackTrace" to MBLogUtils.getCallStack()
                ),
                force = true
            )
            // The trace id is read for the log entry first and cleared after it, so the next
            // request does not carry this one's id.
            TidInterceptor.clearTid()
        }
        response
    } catch (t: Throwable) {
        t.printStackTrace()
        // A 401 marks validation as invalid before the error is converted, so the session state
        // changes even though the caller only sees a model.
        if (t is HttpException && t.code() == 401) {
            ValidationState.setInvalid()
        }
        // Any throwable, including non-HTTP failures, becomes an ApiException whose response model
        // is what the caller gets back.
        val apiEx = ApiException.wrap(t)
        val model = apiEx.toResponse<Any>()
        MBLogUtils.log(
            tag = "apiErrorHandler",
            data = mutableMapOf(
                "phase" to 1,
                "exception" to t.javaClass.simpleName,
                "e.code" to if (t is HttpException) t.code() else "",
                "code" to model.code,
                "msg" to model.msg,
                "type" to apiEx.type.name,
                "cause" to (t.cause?.javaClass?.simpleName ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack()
            ),
            force = true
        )
        TidInterceptor.clearTid()
        model
    }
}
