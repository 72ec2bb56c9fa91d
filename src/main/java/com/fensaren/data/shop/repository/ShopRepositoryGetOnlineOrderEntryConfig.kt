/*
 * Reads the online order entry configuration for a shop, sending its id as "shop_id" in the query
 * map, and returns either the response or an error model built from the failure. On a thrown
 * error, the 401 check, wrapping, phase 1 logging and tid clearing run in that order before the
 * early return. On a nonzero body code, only logging and clearing run, and the body is returned
 * either way.
 */
package com.fensaren.data.shop.repository

import com.fensaren.data.shop.model.OnlineOrderEntryConfigModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import retrofit2.HttpException
import logutil.TidInterceptor
import logutil.MBLogUtils
import network.api2.ValidationState

suspend fun ShopRepository.getOnlineOrderEntryConfig(shopId: String): BaseModel<OnlineOrderEntryConfigModel> {
    val config = try {
        shopApi.queryOnlineOrderEntryConfig(mapOf(
            "shop_id" to shopId
        ))
    } catch (e: Throwable) {
        e.printStackTrace()
        // For example, an HttpException with code 401 triggers setInvalid, and the flow then goes
        // on to build and log the error model like any other failure.
        val is401 = e is HttpException && e.code() == 401
        if (is401) {
            ValidationState.setInvalid()
        }
        val exception = ApiException.wrap(e)
        val errorModel = exception.toResponse<OnlineOrderEntryConfigModel>()
        MBLogUtils.log("apiErrorHandler", data = mapOf(
            "phase" to 1,
            "exception" to e::class.java.simpleName,
            "e.code" to if (e is HttpException) e.code() else "",
            "code" to errorModel.code,
            "msg" to errorModel.msg,
            "type" to exception.type.name,
            "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
            "xid" to TidInterceptor.fetchTid(),
            "stackTrace" to MBLogUtils.getCallStack()
        ), force = true)
        // fetchTid in the map above runs before this call, so the logged xid is the one that was
        // current when the request failed.
        TidInterceptor.clearTid()
        return errorModel
    }
    // Phase 2 separates errors reported in the response body from thrown failures, which are
    // logged as phase 1.
    if (config.code != 0) {
        MBLogUtils.log("apiErrorHandler", data = mapOf(
            "phase" to 2,
            "code" to config.code,
            "msg" to config.msg,
            "reason" to config.reason,
            "data" to config.data,
            "xid" to TidInterceptor.fetchTid(),
            "stackTrace" to MBLogUtils.getCallStack()
        ), force = true)
        TidInterceptor.clearTid()
    }
    // Callers must check config.code themselves, because a nonzero code arrives here with its data
    // untouched.
    return config
}
