/*
 * Requests the dish quantity for one shop and turns a thrown error into a BaseModel instead of
 * letting it escape. A caught error updates ValidationState on a 401, then becomes an ApiException
 * whose toResponse result is logged as phase 1 and returned early. A call that returns a code
 * other than 0 is logged as phase 2, and the response is returned either way.
 */
package com.fensaren.data.shop.repository

import network.api2.ValidationState
import com.fensaren.data.shop.model.ShopDishQuantityModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import retrofit2.HttpException

internal suspend fun ShopRepository.getShopDishQuantityApiErrorHandler(shopId: String): BaseModel<ShopDishQuantityModel> {
    val apiResponse = try {
        shopApi.getDishQuantity(shopId)
    } catch (e: Throwable) {
        e.printStackTrace()

        if (e is HttpException) {
            // Only status 401 invalidates; a 403 or 500 just flows into the wrapped response
            // below.
            if (e.code() == 401) {
                ValidationState.setInvalid()
            }
        }

        val apiException = ApiException.wrap(e)

        val apiResult = apiException.toResponse<ShopDishQuantityModel>()

        MBLogUtils.log(
            "apiErrorHandler", data = mapOf(
                "phase" to 1,
                "exception" to e.javaClass.simpleName,
                "e.code" to if (e is HttpException) {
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
        // Runs after fetchTid was read into the log map, as on the phase-2 path.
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
    // Callers still receive non-zero codes here and must check code themselves.
    return apiResponse
}
