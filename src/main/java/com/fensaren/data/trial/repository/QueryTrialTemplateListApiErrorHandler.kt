/*
 * Requests the list of trial store templates with the given params and returns the result as a
 * BaseModel wrapping a BaseListModel, without throwing. A thrown error goes through ApiException
 * into an error model of that same nested type, is logged with phase 1 and returned early. A
 * received response with a code other than 0 is logged with phase 2, including its data, and
 * returned unchanged. Each failure path clears the tid after logging it.
 */
package com.fensaren.data.trial.repository

import com.fensaren.data.trial.model.TrialStoreTemplateModel
import com.fensaren.project_common.model.BaseListModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import retrofit2.HttpException
import s5.TrialApiProvider
import logutil.MBLogUtils
import logutil.TidInterceptor

/**
 * params is passed to listTrialStoreTemplates unchanged; nothing is checked or added, and an empty
 * map is sent as is.
 */
suspend inline fun TrialApiProvider.queryTrialTemplateListApiErrorHandler(
    params: Map<String, Any>,
): BaseModel<BaseListModel<TrialStoreTemplateModel>> {
    val result = try {
        api.listTrialStoreTemplates(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        // A 401 marks the validation state invalid before the error model is built, whatever the
        // model's code turns out to be.
        if (e is HttpException && e.code() == 401) {
            network.api2.ValidationState.setInvalid()
        }
        val ex = ApiException.wrap(e)
        // The explicit nested type gives the error path the same
        // BaseModel<BaseListModel<TrialStoreTemplateModel>> type as a success.
        val model: BaseModel<BaseListModel<TrialStoreTemplateModel>> = ex.toResponse()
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
    // For this call the phase 2 log also records result.data, which holds whatever list object the
    // server sent with the failing code.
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
