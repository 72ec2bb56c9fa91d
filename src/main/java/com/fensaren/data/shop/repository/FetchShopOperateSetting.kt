/*
 * Fetches one shop's operate setting through shopApi and returns a BaseModel, catching any
 * Throwable the call raises. On an exception the error is wrapped by ApiException, turned into an
 * error model, logged as phase 1 and returned at once. Otherwise a body whose code is not 0 is
 * logged as phase 2 but still returned unchanged, so callers must check code themselves. On both
 * error paths the tid is read into the log before it is cleared; a success leaves the tid
 * untouched.
 */
package com.fensaren.data.shop.repository

import network.api2.ValidationState
import com.fensaren.data.shop.model.ShopOperateSettingModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import retrofit2.HttpException

/**
 * 文件作用：请求门店运营配置，异常或业务错误码时记录日志并返回对应的模型。
 */
internal suspend fun ShopRepository.fetchShopOperateSetting(shopId: String): BaseModel<ShopOperateSettingModel> {
    val result = try {
        shopApi.getOperateSetting(shopId = shopId)
    } catch (error: Throwable) {
        error.printStackTrace()
        // Only an HTTP 401 touches ValidationState. Other statuses and non-HTTP errors, such as an
        // I/O failure, only flow into the error model.
        if (error is HttpException && error.code() == 401) {
            ValidationState.setInvalid()
        }
        val exception = ApiException.wrap(error)
        val errorModel = exception.toResponse<ShopOperateSettingModel>()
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
        // Clearing must come after logging, because getTid() is read into the map above. Reversing
        // the order would log the tid left after clearing.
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
        TidInterceptor.clearTid()
    }
    return result
}
