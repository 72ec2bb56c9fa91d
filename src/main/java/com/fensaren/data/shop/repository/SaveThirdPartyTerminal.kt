/*
 * Sends a ThirdPartyTerminalItemModel to shopApi to add or update a third-party terminal, and
 * returns a BaseModel<Any>. Any Throwable from the call becomes an error model through
 * ApiException, which is logged with phase 1 and returned. A reply whose code is not 0 is logged
 * with phase 2 and returned unchanged. In both error cases the tid goes into the log before
 * clearTid() runs.
 */
package com.fensaren.data.shop.repository

import network.api2.ValidationState
import com.fensaren.data.checkout.model.ThirdPartyTerminalItemModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import retrofit2.HttpException

/**
 * 文件作用：新增或更新三方支付终端，异常或业务错误码时记录日志并返回对应的模型。
 */
internal suspend fun ShopRepository.saveThirdPartyTerminal(model: ThirdPartyTerminalItemModel): BaseModel<Any> {
    val result = try {
        // The whole model is sent as is. The reply is typed BaseModel<Any>, so its data has no
        // fixed shape here.
        shopApi.upsertThirdPartyTerminal(model)
    } catch (error: Throwable) {
        error.printStackTrace()
        if (error is HttpException && error.code() == 401) {
            ValidationState.setInvalid()
        }
        val exception = ApiException.wrap(error)
        val errorModel = exception.toResponse<Any>()
        MBLogUtils.log(
            "apiErrorHandler", data = mapOf(
                "phase" to 1,
                "exception" to error.javaClass.simpleName,
                "e.code" to if (error is HttpException) error.code() else "",
                "code" to errorModel.code,
                "msg" to errorModel.msg,
                "type" to exception.type.name,
                "cause" to (error.cause?.javaClass?.simpleName ?: "null"),
                "xid" to TidInterceptor.getTid(),
                "stackTrace" to MBLogUtils.getCallStack()
            ), force = true
        )
        TidInterceptor.clearTid()
        // This returns before the body-code check, so a thrown error is never also logged as phase
        // 2.
        return errorModel

    }

    // Non-exception path: error code in body
    if (result.code != 0) { // Error response
        MBLogUtils.log(
            "apiErrorHandler", data = mapOf(
                "phase" to 2,
                "code" to result.code,
                "msg" to result.msg,
                "reason" to result.reason,
                "data" to result.data,
                "xid" to TidInterceptor.getTid(),
                "stackTrace" to MBLogUtils.getCallStack()
            ), force = true
        )
        // The tid is cleared only for a nonzero code. A successful save with code 0 returns with
        // the tid still set.
        TidInterceptor.clearTid()
    }
    return result
}
