/*
 * Sends a dish display setting update through holder.helper.updateDishSetting and returns its
 * BaseModel<Any>, converting any Throwable into an error response through ApiException. The flow
 * mirrors the fetch handlers. A 401 HttpException marks ValidationState invalid, a caught error
 * logs phase 1, and a returned nonzero code logs phase 2; each path clears the tid afterwards.
 */
package com.fensaren.data.dish.repository

import app.compose.stability.ComposeStabilityHolder
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import network.api2.ValidationState
import logutil.MBLogUtils
import logutil.TidInterceptor

/**
 * param is passed to updateDishSetting unchanged. The response data is typed Any, so phase 2 logs
 * whatever value it holds.
 */
internal suspend fun updateDishDisplaySettingErrorHandler(
    holder: ComposeStabilityHolder, param: Map<String, Any>
): BaseModel<Any> {
    var needReturn = true
    return try {
        holder.helper.updateDishSetting(param)
    } catch (e: Throwable) {
        // From here needReturn is false, which keeps the also block from logging this
        // exception-built response again.
        needReturn = false
        e.printStackTrace()
        val isRetrofitException = e is retrofit2.HttpException
        //网络错误触发需要重新登录
        if (isRetrofitException && (e as retrofit2.HttpException).code() == 401) {
            ValidationState.setInvalid()
        }
        val error = ApiException.wrap(e)
        val response: BaseModel<Any> = error.toResponse()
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
            // Code 0 counts as success: nothing is logged and TidInterceptor keeps its value. A
            // code of 1, for example, logs phase 2 and then clears it.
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
