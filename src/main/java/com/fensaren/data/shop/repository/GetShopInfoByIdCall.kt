/*
 * Queries shop details through shopApi.queryShopDetail with a caller-built parameter map and
 * returns a BaseModel of ShopsItemModel. Failures from the API call are wrapped by ApiException,
 * logged as phase 1, and returned rather than rethrown. Responses that arrive but hold a nonzero
 * code are returned unchanged after a phase-2 log.
 */
package com.fensaren.data.shop.repository

import com.fensaren.data.shop.model.ShopsItemModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState

suspend fun ShopRepository.getShopInfoByIdCall(
    params: Map<String, Any>
): BaseModel<ShopsItemModel> {
    return try {
        // params is forwarded without inspection, so its keys and value types are up to the
        // caller.
        shopApi.queryShopDetail(params)
    } catch (t: Throwable) {
        t.printStackTrace()
        if (t is HttpException && t.code() == 401) {
            ValidationState.setInvalid()
        }
        return ApiException.wrap(t).let { apiException ->
            apiException.toResponse<ShopsItemModel>().also {
                // force = true is passed on both log calls; the cause field falls back to the
                // literal text null when the throwable has no cause.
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
            // The id is read into the log entry above before it is cleared here.
            TidInterceptor.clearTid()
        }
    }
}
