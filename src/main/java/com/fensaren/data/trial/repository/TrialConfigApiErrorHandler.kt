/*
 * Queries the system config with the given params and returns it as a BaseModel holding a
 * string-keyed map, on failure as well. An exception from the call is wrapped by ApiException,
 * converted to an error model, logged as phase 1 with its class, HTTP status and cause, and
 * returned early. A nonzero response code is logged as phase 2 and the response is returned as
 * received.
 */
package com.fensaren.data.trial.repository

import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import retrofit2.HttpException
import s5.TrialApiProvider
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend inline fun TrialApiProvider.trialConfigApiErrorHandler(
    params: Map<String, Any>,
): BaseModel<Map<String, Any>> {
    // result is only assigned when the call returns normally, because the catch block always
    // leaves the function through its own return.
    val result = try {
        api.querySystemConfig(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        if (e is HttpException && e.code() == 401) {
            network.api2.ValidationState.setInvalid()
        }
        val ex = ApiException.wrap(e)
        val model: BaseModel<Map<String, Any>> = ex.toResponse()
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
        // The tid is cleared after being logged, so later log entries no longer carry it.
        TidInterceptor.clearTid()
        return model
    }
    // Code 0 counts as success and is returned without logging or clearing the tid.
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
    // The caller checks result.code itself, since both success and server-reported failure arrive
    // here.
    return result
}
