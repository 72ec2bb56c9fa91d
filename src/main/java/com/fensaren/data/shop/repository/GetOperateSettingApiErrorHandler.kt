/*
 * Fetches a shop's operate settings through shopApi and returns a BaseModel even when the call
 * throws. On a throw it marks validation invalid for HTTP 401, wraps the error in ApiException,
 * converts that to a response and logs it as phase 1. A body whose code is non-zero is logged as
 * phase 2 and returned unchanged.
 */
package com.fensaren.data.shop.repository

import network.api2.ValidationState
import com.fensaren.data.shop.model.ShopOperateSettingModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import retrofit2.HttpException

internal suspend fun ShopRepository.getOperateSettingApiErrorHandler(shopId: String): BaseModel<ShopOperateSettingModel> {
    // Catching Throwable means timeouts and parse failures, not just HTTP errors, also end up as a
    // returned result.
    val apiResponse = try {
        shopApi.getOperateSetting(shopId)
    } catch (e: Throwable) {
        e.printStackTrace()

        if (e is HttpException) {
            if (e.code() == 401) {
                ValidationState.setInvalid()
            }
        }

        val apiException = ApiException.wrap(e)
        val apiResult = apiException.toResponse<ShopOperateSettingModel>()
        MBLogUtils.log(
            "apiErrorHandler", data = mapOf(
                "phase" to 1,
                "exception" to e.javaClass.simpleName,
                "e.code" to if (e is HttpException) {
                    // Non-HTTP errors log an empty string, so a timeout shows "" while a 404 shows
                    // 404.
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
        // The xid entry was read while the map above was built, so clearing here does not change
        // this log entry.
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
    return apiResponse
}
