/*
 * Fetches one shop's multi-email send setting and always returns a BaseModel rather than throwing.
 * A thrown error becomes a response model that is logged as phase 1, and a returned model with a
 * nonzero code is logged as phase 2. Both logged paths then clear the tracking id.
 */
package com.fensaren.data.report.repository

import com.fensaren.data.report.model.MultiEmailSendSettingModel
import com.fensaren.project_common.model.BaseModel
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState
import retrofit2.HttpException
import stubs.ResolverStub

suspend fun getMultiEmailSendSetting(resolver: ResolverStub, shopId: String):
        BaseModel<MultiEmailSendSettingModel> {
    val model: BaseModel<MultiEmailSendSettingModel>
    try {
        model = resolver.resolve().fetchMultiEmailSendSetting(shopId)
    } catch (e: Throwable) {
        e.printStackTrace()
        // Unauthorized: mark the current session as invalid
        if ((e is HttpException) && e.code() == 401) {
            ValidationState.setInvalid()
        }

        // Every Throwable, not only HTTP errors, is wrapped, so callers learn of failures only
        // through the returned model's code and msg.
        val exception = com.fensaren.project_common.net.ApiException.wrap(e)
        val model = exception.toResponse<MultiEmailSendSettingModel>()
        MBLogUtils.log(
            "apiErrorHandler",
            data = mapOf(
                "phase" to 1,
                "exception" to e.javaClass.simpleName,
                "e.code" to (if (e is HttpException) e.code() else ""),
                "code" to model.code,
                "msg" to model.msg,
                "type" to exception.type.name,
                "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack()),
            force = true
        )
        // The id was already read into the log map above, so clearing it here does not blank the
        // logged xid.
        TidInterceptor.clearTid()
        return model
    }
    // A code of 0 counts as success and is returned with no log and no id clear.
    if(model.code!=0){
        MBLogUtils.log(
            "apiErrorHandler",
            data = mapOf(
                "phase" to 2,
                "code" to model.code,
                "msg" to model.msg,
                "reason" to model.reason,
                "data" to model.data,
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack()),
            force = true
        )
        TidInterceptor.clearTid()
    }
    return model
}
