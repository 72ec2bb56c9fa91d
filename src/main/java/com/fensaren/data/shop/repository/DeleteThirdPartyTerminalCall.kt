/*
 * Sends a delete request for a third-party terminal through shopApi and hands back a BaseModel
 * instead of letting the call's exception escape. A thrown failure is turned into a response by
 * ApiException and logged as phase 1. A returned response whose code is nonzero is logged as phase
 * 2. Both logging paths read the TidInterceptor id before clearing it.
 */
package com.fensaren.data.shop.repository

import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState

suspend fun ShopRepository.deleteThirdPartyTerminalCall(
    platform: String,
    shopId: String,
    terminalId: String,
    posId: String,
): BaseModel<Any> {
    return try {
        // The four arguments become the request map under snake_case keys; none are checked, so
        // empty strings are passed as they are.
        shopApi.deleteThirdPartyTerminal(
            mapOf(
                "platform" to platform,
                "shop_id" to shopId,
                "terminal_id" to terminalId,
                "pos_id" to posId
            ))
    } catch (t: Throwable) {
        t.printStackTrace()
        // Only a 401 marks ValidationState invalid; a 500, for example, is still wrapped and
        // logged but leaves that state alone.
        if (t is HttpException && t.code() == 401) {
            ValidationState.setInvalid()
        }
        return ApiException.wrap(t).let { apiException ->
            apiException.toResponse<Any>().also {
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
                // Cleared after the log so the phase-1 entry still carries the id fetched just
                // above.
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
