/*
 * Lists shop versions for the given query params and always hands the caller a BaseModel for
 * errors the catch handles. A 401 also marks ValidationState invalid before the error is wrapped.
 * The thrown-error path and the non-zero-code path each log through MBLogUtils with force set.
 * Each log entry is tagged with a phase number and the current tid, and that tid is cleared
 * afterwards.
 */
package com.fensaren.data.shop.repository

import network.api2.ValidationState
import com.fensaren.data.shop.model.ShopVersionModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import retrofit2.HttpException

internal suspend fun ShopRepository.getShopVersionApiErrorHandler(params: Map<String, String>): BaseModel<ShopVersionModel> {
    val apiResponse = try {
        shopApi.listShopVersions(params)
    } catch (e: Throwable) {
        e.printStackTrace()

        if (e is HttpException) {
            if (e.code() == 401) {
                ValidationState.setInvalid()
            }
        }

        val apiException = ApiException.wrap(e)

        // The converted response supplies the code and msg logged below, and it is what the caller
        // receives.
        val apiResult = apiException.toResponse<ShopVersionModel>()

        MBLogUtils.log(
            "apiErrorHandler", data = mapOf(
                "phase" to 1,
                "exception" to e.javaClass.simpleName,
                "e.code" to if (e is HttpException) {
                    // HTTP errors log their status, for example 401; any other throwable logs an
                    // empty string.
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
        TidInterceptor.clearTid()

        // This early return skips the phase-2 check, which applies only to responses that actually
        // came back.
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
    return apiResponse
}
