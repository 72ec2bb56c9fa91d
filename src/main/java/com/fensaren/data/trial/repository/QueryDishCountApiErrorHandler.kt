/*
 * Fetches the dish count for one shop ID and turns every outcome into a BaseModel<DishCountModel>,
 * never letting the call's exception escape. A thrown error becomes an error model through
 * ApiException and is logged as phase 1 before an early return. A response that arrives but
 * carries a nonzero code is logged as phase 2 and still returned as received.
 */
package com.fensaren.data.trial.repository

import com.fensaren.data.trial.model.DishCountModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import retrofit2.HttpException
import s5.TrialApiProvider
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend inline fun TrialApiProvider.queryDishCountApiErrorHandler(
    shopId: String,
): BaseModel<DishCountModel> {
    val result = try {
        api.getDishCount(shopId)
    } catch (e: Throwable) {
        e.printStackTrace()
        // Example: a 401 HttpException sets the validation state invalid and is then logged with
        // e.code 401; a 404 is logged but leaves that state alone.
        if (e is HttpException && e.code() == 401) {
            network.api2.ValidationState.setInvalid()
        }
        val ex = ApiException.wrap(e)
        // The declared type keeps the error path's result the same BaseModel<DishCountModel> type
        // that a successful call returns.
        val model: BaseModel<DishCountModel> = ex.toResponse()
        // In this log, "e.code" is the HTTP status only for an HttpException and an empty string
        // otherwise, and "cause" is the text "null" when e has no cause.
        MBLogUtils.log(
            "apiErrorHandler",
            data = mapOf(
                "phase" to 1,
                "exception" to e.javaClass.simpleName,
                "e.code" to (if (e is HttpException) e.code() else ""),
                "code" to model.code,
                "msg" to model.msg,
                "type" to ex.type.name,
                "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),
            ),
            force = true,
        )
        TidInterceptor.clearTid()
        return model
    }
    // Code 0 is the only value treated as success here; any other code, negative ones included, is
    // logged but not turned into an error.
    if (result.code != 0) {
        MBLogUtils.log(
            "apiErrorHandler",
            data = mapOf(
                "phase" to 2,
                "code" to result.code,
                "msg" to result.msg,
                "reason" to result.reason,
                "data" to result.data,
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),
            ),
            force = true,
        )
        TidInterceptor.clearTid()
    }
    return result
}
