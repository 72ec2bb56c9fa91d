/*
 * Fetches the experience mode status from experienceModeApi and returns it as a BaseModel of
 * ExperienceModeInfoModel, and the call takes no arguments. Exceptions are caught, and a 401 flags
 * ValidationState as invalid. The error is then converted to a typed response and logged with
 * force set. A successful response carrying a nonzero code gets a second, phase-2 log.
 */
package com.fensaren.data.shop.repository

import com.fensaren.data.shop.model.ExperienceModeInfoModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState

suspend fun ShopRepository.getExperienceModeInfoCall(
): BaseModel<ExperienceModeInfoModel> {
    return try {
        experienceModeApi.getExperienceModeStatus()
    } catch (t: Throwable) {
        t.printStackTrace()
        // HttpException is checked first so code() is only read on an HTTP failure; any other
        // Throwable type skips this branch.
        if (t is HttpException && t.code() == 401) {
            ValidationState.setInvalid()
        }
        return ApiException.wrap(t).let { apiException ->
            apiException.toResponse<ExperienceModeInfoModel>().also {
                // e.code is the HTTP status for an HttpException and an empty string otherwise,
                // while code and msg come from the converted response.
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
            TidInterceptor.clearTid()
        }
    }
}
