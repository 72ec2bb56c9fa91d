/*
 * Sends a request to return a quantity of one dish from a sub-order, and returns a BaseModel<Any>
 * whether the call succeeds or fails. The arguments are packed into a nested request map. A thrown
 * error is wrapped into an error model and logged as phase 1. A reply with a nonzero code is
 * logged as phase 2.
 */
package com.fensaren.data.table.repository

import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import network.api2.ValidationState
import service.ApiServiceProvider
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend fun returnDishes(
    apiService: ApiServiceProvider,
    shopId: String,
    subOrderId: String,
    dishId: String,
    num: Int,
    otherReason: String,
    reason: String,
): BaseModel<Any> {
    return try {
        // The body holds one dishes_items entry; for example dishId "d1" with num 2 becomes a list
        // holding only the map id "d1", num 2. num is not range-checked, so 0 or a negative value
        // is sent as given.
        ApiServiceProvider.tableApiService(apiService).backFood(
            mapOf(
                "shop_id" to shopId,
                "sub_order_id" to subOrderId,
                "dishes_items" to listOf(
                    mapOf("id" to dishId, "num" to num)
                ),
                "other_reason_vale" to otherReason,
                "reason" to reason
            )
        )
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        // A 401 status marks ValidationState invalid; other errors leave it as it was.
        if (throwable is HttpException && throwable.code() == 401) {
            ValidationState.setInvalid()
        }
        val apiException = ApiException.wrap(throwable)
        val errorModel = apiException.toResponse<Any>()
        // The forced log entry records the exception class, the HTTP status or an empty string,
        // the wrapped code, msg and type, the cause class or "null", the xid and the call stack.
        MBLogUtils.log(
            "apiErrorHandler", data = mapOf(
                "phase" to 1,
                "exception" to throwable.javaClass.simpleName,
                "e.code" to (if (throwable is HttpException) throwable.code() else ""),
                "code" to errorModel.code,
                "msg" to errorModel.msg,
                "type" to apiException.type.name,
                "cause" to (throwable.cause?.javaClass?.simpleName ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),
            ), force = true
        )
        // The xid is cleared only after it is in the log.
        TidInterceptor.clearTid()
        // Returning here skips the also block, so errors caught in this block are never logged a
        // second time.
        return errorModel
    }.also {
        // Code 0 counts as success; any other code in the reply is logged with its msg, reason and
        // data.
        if (it.code != 0) {
            MBLogUtils.log(
                "apiErrorHandler", data = mapOf(
                    "phase" to 2,
                    "code" to it.code,
                    "msg" to it.msg,
                    "reason" to it.reason,
                    "data" to it.data,
                    "xid" to TidInterceptor.fetchTid(),
                    "stackTrace" to MBLogUtils.getCallStack(),
                ), force = true
            )
            TidInterceptor.clearTid()
        }
    }
}
