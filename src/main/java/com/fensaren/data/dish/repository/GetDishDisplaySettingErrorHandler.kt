/*
 * Loads the dish display setting for one shop through holder.helper.fetchDishSetting, using the
 * same two-phase logging as the other handlers in this package. An exception produces a phase-1
 * log and a response built by ApiException. A normal return is logged as phase 2 only when its
 * code is not 0.
 */
package com.fensaren.data.dish.repository

import app.compose.stability.ComposeStabilityHolder
import com.fensaren.data.dish.model.DishSettingModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import network.api2.ValidationState
import logutil.MBLogUtils
import logutil.TidInterceptor

/**
 * Same flow as the other handlers, for getDishDisplaySetting: it never throws, and failures come
 * back as a BaseModel built by ApiException.wrap(e).toResponse().
 */
internal suspend fun getDishDisplaySettingErrorHandler(
    holder: ComposeStabilityHolder, shopId: String
): BaseModel<DishSettingModel> {
    // needReturn stays true only if fetchDishSetting returns. The catch clears it so an error
    // response is not logged twice.
    var needReturn = true
    return try {
        holder.helper.fetchDishSetting(shopId)
    } catch (e: Throwable) {
        needReturn = false
        e.printStackTrace()
        // In the log below, e.code is the HTTP status for a retrofit2.HttpException and an empty
        // string for anything else, for example an IOException.
        val isRetrofitException = e is retrofit2.HttpException
        //网络错误触发需要重新登录
        if (isRetrofitException && (e as retrofit2.HttpException).code() == 401) {
            ValidationState.setInvalid()
        }
        // Wrapping lets error.type.name and the converted response's code and msg be logged side
        // by side with the raw exception class and its cause.
        val error = ApiException.wrap(e)
        val response: BaseModel<DishSettingModel> = error.toResponse()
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
        // Runs only after fetchTid() has been captured into the log map, so the logged xid is read
        // before it is cleared.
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
