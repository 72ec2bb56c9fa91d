/*
 * Fetches new dishes through holder.helper.fetchNewDishes(map) and returns a BaseModel whether the
 * call succeeds or throws. A caught Throwable is wrapped by ApiException into an error response
 * and logged as phase 1. A normal return whose code is not 0 is logged as phase 2. Each log reads
 * TidInterceptor.fetchTid() before clearing it.
 */
package com.fensaren.data.dish.repository

import app.compose.stability.ComposeStabilityHolder
import com.fensaren.export_db.entity.NewDishModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import network.api2.ValidationState
import logutil.MBLogUtils
import logutil.TidInterceptor

internal suspend fun getAllDishFromNetErrorHandler(
    holder: ComposeStabilityHolder, map: Map<String, Any>
): BaseModel<NewDishModel> {
    // Stays true only when the fetch returns normally. The catch sets it false so the also block
    // never logs an exception-built response a second time.
    var needReturn = true
    return try {
        holder.helper.fetchNewDishes(map)
    } catch (e: Throwable) {
        needReturn = false
        e.printStackTrace()
        val isRetrofitException = e is retrofit2.HttpException
        //网络错误触发需要重新登录
        if (isRetrofitException && (e as retrofit2.HttpException).code() == 401) {
            // Reached only by a retrofit2.HttpException with code 401; a 500 or an IOException
            // leaves ValidationState untouched.
            ValidationState.setInvalid()
        }
        val error = ApiException.wrap(e)
        val response: BaseModel<NewDishModel> = error.toResponse()
        // e.code holds the HTTP status for an HttpException and an empty string otherwise; force =
        // true is passed on both log calls.
        MBLogUtils.log(
            "apiErrorHandler",
            data = mapOf(
                "phase" to 1,
                "exception" to e.javaClass.simpleName,
                "e.code" to if (isRetrofitException) (e as retrofit2.HttpException).code() else "",
                "code" to response.code,
                "msg" to response.msg,
                "type" to error.type.name,
                "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),
            ),
            force = true
        )
        TidInterceptor.clearTid()
        response
    }.also {
        if (needReturn) {
            if (it.code != 0) {
                MBLogUtils.log(
                    "apiErrorHandler",
                    data = mapOf(
                        "phase" to 2,
                        "code" to it.code,
                        "msg" to it.msg,
                        "reason" to it.reason,
                        "data" to it.data,
                        "xid" to TidInterceptor.fetchTid(),
                        "stackTrace" to MBLogUtils.getCallStack(),
                    ),
                    force = true
                )
                TidInterceptor.clearTid()
            }
        }
    }
}
