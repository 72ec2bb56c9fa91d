/*
 * Reads the trial store status, a call that takes no arguments, and returns it as a
 * BaseModel<TrialStoreModel> on every path. Errors thrown by the call are caught, converted to a
 * response through ApiException, logged with phase 1 and returned early. A response with a code
 * other than 0 is logged with phase 2 and passed through unchanged. Each failure log records the
 * tid before it is cleared.
 */
package com.fensaren.data.trial.repository

import com.fensaren.data.trial.model.TrialStoreModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import retrofit2.HttpException
import s5.TrialApiProvider
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend inline fun TrialApiProvider.queryTrialShopInfoApiErrorHandler(): BaseModel<TrialStoreModel> {
    val result = try {
        api.getTrialStoreStatus()
    } catch (e: Throwable) {
        e.printStackTrace()
        if (e is HttpException && e.code() == 401) {
            network.api2.ValidationState.setInvalid()
        }
        val ex = ApiException.wrap(e)
        val model: BaseModel<TrialStoreModel> = ex.toResponse()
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
        // The tid was read into the log map above, so clearing it has to stay after the log call
        // or the entry would lose it.
        TidInterceptor.clearTid()
        return model
    }
    // Nothing is rewritten for a nonzero code; the caller gets the server's code, msg and data
    // exactly as received.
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
        // Runs only on the nonzero-code path, so after a code-0 response the tid stays set.
        TidInterceptor.clearTid()
    }
    return result
}
