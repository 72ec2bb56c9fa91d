/*
 * Runs the shop base-info update through repository.shopApi and returns a BaseModel<ShopModel> on
 * both success and failure, so exceptions never escape to the caller. A thrown error is wrapped by
 * ApiException, turned into a response and logged as phase 1. A response whose code is not 0 is
 * logged as phase 2. Each log call is forced and records the current trace id, which is cleared
 * only after logging.
 */
package com.fensaren.data.shop.repository

import network.api2.ValidationState
import com.fensaren.data.shop.model.ShopModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import kotlinx.coroutines.CoroutineScope
import logutil.MBLogUtils
import logutil.TidInterceptor
import retrofit2.HttpException

suspend fun CoroutineScope.updateShopNameApiErrorHandler(repository: ShopRepository, params: MutableMap<String, Any>): BaseModel<ShopModel> {
    val model = try {
        repository.shopApi.updateBaseInfo(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        // Only an HTTP 401 marks validation invalid; other statuses and non-HTTP errors skip this.
        if (e is HttpException && e.code() == 401) {
            ValidationState.setInvalid()
        }
        val apiException = ApiException.wrap(e)
        val result = apiException.toResponse<ShopModel>()
        MBLogUtils.log(
            "apiErrorHandler",
            data = mutableMapOf(
                "phase" to 1,
                "exception" to e.javaClass.simpleName,
                "e.code" to if (e is HttpException) e.code() else "",
                "code" to result.code,
                "msg" to result.msg,
                "type" to apiException.type.name,
                "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack()
            ),
            force = true
        )
        // Cleared after logging so the log entry above still captures the id.
        TidInterceptor.clearTid()
        return result
    }
    // A successful call can still carry a business error code
    if (model.code != 0) {
        MBLogUtils.log(
            "apiErrorHandler",
            data = mutableMapOf(
                "phase" to 2,
                "code" to model.code,
                "msg" to model.msg,
                "reason" to model.reason,
                "data" to model.data,
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack()
            ),
            force = true
        )
        TidInterceptor.clearTid()
    }
    // With code 0, nothing is logged and the trace id is kept.
    return model
}
