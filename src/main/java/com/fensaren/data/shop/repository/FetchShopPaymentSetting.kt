/*
 * Reads one shop's payment setting from shopApi and returns a BaseModel, catching any Throwable
 * the call raises. On an exception, ApiException.wrap turns it into an error model, which is
 * logged with phase 1 and returned early. If the call succeeds, a code other than 0 in the body is
 * logged with phase 2, but the body itself is returned as received. Both error paths log the tid
 * and then clear it.
 */
package com.fensaren.data.shop.repository

import network.api2.ValidationState
import com.fensaren.data.shop.model.ShopPaymentSettingModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import retrofit2.HttpException

/**
 * 文件作用：请求门店支付设置，异常或业务错误码时记录日志并返回对应的模型。
 */
internal suspend fun ShopRepository.fetchShopPaymentSetting(shopId: String): BaseModel<ShopPaymentSettingModel> {
    val result = try {
        shopApi.getPaymentSetting(shopId = shopId)
    } catch (error: Throwable) {
        error.printStackTrace()
        if (error is HttpException && error.code() == 401) {
            ValidationState.setInvalid()
        }
        val exception = ApiException.wrap(error)
        // The error model's code and msg come from this wrapper, so the phase 1 log records the
        // same values the caller gets back.
        val errorModel = exception.toResponse<ShopPaymentSettingModel>()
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
        // This runs only for a nonzero body code. For example, code 1 is logged and the tid
        // cleared, while code 0 skips both.
        TidInterceptor.clearTid()
    }
    return result
}
