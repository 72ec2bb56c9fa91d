/*
 * Fetches subscription price info, a call that takes no arguments, and turns a thrown error into a
 * BaseModel instead of propagating it. Errors set ValidationState invalid on HTTP 401, are wrapped
 * by ApiException, and are logged as phase 1 with the exception, cause and HTTP status. Responses
 * with a non-zero code are logged as phase 2 with their reason and data.
 */
package com.fensaren.data.shop.repository

import network.api2.ValidationState
import com.fensaren.data.subscription.model.SubscriptionPriceModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import retrofit2.HttpException

internal suspend fun ShopRepository.getSubscriptionPriceInfoApiErrorHandler(): BaseModel<SubscriptionPriceModel> {
    val apiResponse = try {
        // Any Throwable from this call is caught, so a timeout or parse error also ends as a
        // result.
        shopApi.getSubscriptionPrice()
    } catch (e: Throwable) {
        e.printStackTrace()

        if (e is HttpException) {
            if (e.code() == 401) {
                ValidationState.setInvalid()
            }
        }

        val apiException = ApiException.wrap(e)

        val apiResult = apiException.toResponse<SubscriptionPriceModel>()
        
        MBLogUtils.log(
            "apiErrorHandler", data = mapOf(
                "phase" to 1,
                "exception" to e.javaClass.simpleName,
                "e.code" to if (e is HttpException) {
                    // Only HttpException has a status to log; a cause-only failure logs "" here
                    // plus its cause class name.
                    e.code()
                } else {
                    ""
                },
                "code" to apiResult.code,
                "msg" to apiResult.msg,
                "type" to apiException.type.name,
                "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack()
            ),
            force = true
        )
        // Clears the tid only after its value was captured in the log map above.
        TidInterceptor.clearTid()

        return apiResult
    }
    // A response with a non-zero code is logged as a backend error
    if (apiResponse.code != 0) {
        MBLogUtils.log(
            "apiErrorHandler", data = mapOf(
                "phase" to 2,
                "code" to apiResponse.code,
                "msg" to apiResponse.msg,
                "reason" to apiResponse.reason,
                "data" to apiResponse.data,
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack()
            ),
            force = true
        )
        TidInterceptor.clearTid()
    }
    // Returned whether or not code is 0; the phase-2 branch only logs.
    return apiResponse
}
