/*
 * Loads one shop's settings via shopApi.getShopSetting and returns a BaseModel, catching any
 * Throwable the call raises. A thrown error is logged as phase 1 with the exception's class, HTTP
 * status and cause, then returned as the error model from ApiException. A response whose code is
 * not 0 is logged as phase 2 with its code, msg, reason and data, and is still returned. The tid
 * is cleared only on these two paths, after it has been written into the log.
 */
package com.fensaren.data.shop.repository

import network.api2.ValidationState
import com.fensaren.data.shop.model.ShopSettingModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import retrofit2.HttpException

/**
 * 文件作用：请求门店配置，异常或业务错误码时记录日志并返回对应的模型。
 */
internal suspend fun ShopRepository.fetchShopSetting(shopId: String): BaseModel<ShopSettingModel> {
    val result = try {
        shopApi.getShopSetting(shopId = shopId)
    } catch (error: Throwable) {
        error.printStackTrace()
        // For example, a 404 HttpException logs 404 as e.code but leaves ValidationState alone,
        // because only 401 calls setInvalid().
        if (error is HttpException && error.code() == 401) {
            ValidationState.setInvalid()
        }
        val exception = ApiException.wrap(error)
        val errorModel = exception.toResponse<ShopSettingModel>()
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
        // Phase 2 logs reason and data, which exist only on a received body. Phase 1 logs
        // exception details instead.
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
        TidInterceptor.clearTid()
    }
    return result
}
