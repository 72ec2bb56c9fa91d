/*
 * Sends an action and its params to the trial API's updateExperienceMode call and always hands
 * back a BaseModel instead of letting the call throw. A thrown error is wrapped by ApiException,
 * turned into an error model, logged as phase 1 and returned at once. A response whose code is not
 * 0 is logged as phase 2 and returned unchanged. Both failure paths log the current tid and then
 * clear it, while a code-0 response leaves the tid as it is.
 */
package com.fensaren.data.trial.repository

import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import retrofit2.HttpException
import s5.TrialApiProvider
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend inline fun TrialApiProvider.operateTrialApiErrorHandler(
    action: String,
    params: Map<String, Any>,
): BaseModel<Any> {
    val result = try {
        api.updateExperienceMode(action, params)
    } catch (e: Throwable) {
        e.printStackTrace()
        // Only an HTTP 401 marks the validation state invalid; a 500 or a non-HTTP error such as
        // an I/O failure skips this step.
        if (e is HttpException && e.code() == 401) {
            network.api2.ValidationState.setInvalid()
        }
        val ex = ApiException.wrap(e)
        val model: BaseModel<Any> = ex.toResponse()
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
        // This returns from the whole function, so a thrown call never reaches the phase 2 check
        // below.
        return model
    }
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
