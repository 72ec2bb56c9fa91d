/*
 * Loads the kiosk setting for one shop id through shopApi and returns a BaseModel of
 * KioskSettingModel. Thrown errors are mapped by ApiException into a response of the same type, so
 * callers inspect code rather than catching, and a 401 also marks ValidationState invalid. Each
 * failure kind is logged under the apiErrorHandler tag with a phase number, and the transaction id
 * is cleared once logged.
 */
package com.fensaren.data.shop.repository

import com.fensaren.data.shop.model.KioskSettingModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState

suspend fun ShopRepository.getKioskSettingCall(
    shopId: String) : BaseModel<KioskSettingModel> {
    return try {
        shopApi.getKioskSetting(shopId)
    } catch (t: Throwable) {
        t.printStackTrace()
        if (t is HttpException && t.code() == 401) {
            ValidationState.setInvalid()
        }
        return ApiException.wrap(t).let { apiException ->
            apiException.toResponse<KioskSettingModel>().also {
                MBLogUtils.log("apiErrorHandler",
                    data = mapOf(
                        "phase" to 1,
                        "exception" to t.javaClass.simpleName,
                        "e.code" to (if (t is HttpException) t.code() else ""),
                        "code" to it.code,
                        "msg" to it.msg,
                        "type" to apiException.type.name,
                        "cause" to (t.cause?.javaClass?.simpleName ?: "null"),
                        "xid" to TidInterceptor.fetchTid(),
                        "stackTrace" to MBLogUtils.getCallStack()
                    ),
                    force = true
                )
                TidInterceptor.clearTid()
            }
        }
    }.also {
        // only reached on a successful call; the error path returns above
        if (it.code != 0) {
            // Phase 2 covers a call that completed but reported a nonzero code; reason and data
            // are logged here because a response body exists.
            MBLogUtils.log("apiErrorHandler",
                data = mapOf(
                    "phase" to 2,
                    "code" to it.code,
                    "msg" to it.msg,
                    "reason" to it.reason,
                    "data" to it.data,
                    "xid" to TidInterceptor.fetchTid(),
                    "stackTrace" to MBLogUtils.getCallStack()
                ),
                force = true
            )
            TidInterceptor.clearTid()
        }
    }
}
