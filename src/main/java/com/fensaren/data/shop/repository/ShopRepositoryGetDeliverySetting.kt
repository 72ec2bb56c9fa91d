/*
 * Loads one shop's delivery setting by its id and always returns a BaseModel to the caller.
 * Exceptions from shopApi.getDeliverySetting are caught, converted to an error model of the same
 * type, logged as phase 1 and returned. A response whose code is not 0 is logged as phase 2 and
 * passed through as is.
 */
package com.fensaren.data.shop.repository

import com.fensaren.data.shop.model.DeliverySettingModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState

suspend fun ShopRepository.getDeliverySetting(shopId: String): BaseModel<DeliverySettingModel> {
    val deliverySetting = try {
        shopApi.getDeliverySetting(
            shopId = shopId,
        )
    } catch (e: Throwable) {
        // Any Throwable ends up here, so callers see failures only through the returned model's
        // code and msg.
        e.printStackTrace()
        val is401 = e is HttpException && e.code() == 401
        if (is401) {
            ValidationState.setInvalid()
        }
        val exception = ApiException.wrap(e)
        val errorModel = exception.toResponse<DeliverySettingModel>()
        // "e.code" holds the HTTP status only for an HttpException and an empty string otherwise.
        // "cause" logs the text "null" when the throwable has no cause.
        MBLogUtils.log("apiErrorHandler", data = mapOf(
            "phase" to 1,
            "exception" to e::class.java.simpleName,
            "e.code" to if (e is HttpException) e.code() else "",
            "code" to errorModel.code,
            "msg" to errorModel.msg,
            "type" to exception.type.name,
            "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
            "xid" to TidInterceptor.fetchTid(),
            "stackTrace" to MBLogUtils.getCallStack()
        ), force = true)
        TidInterceptor.clearTid()
        return errorModel
    }
    // For example, a body with code 0 goes straight to the return, while any other code, negative
    // ones included, is logged first.
    if (deliverySetting.code != 0) {
        MBLogUtils.log("apiErrorHandler", data = mapOf(
            "phase" to 2,
            "code" to deliverySetting.code,
            "msg" to deliverySetting.msg,
            "reason" to deliverySetting.reason,
            "data" to deliverySetting.data,
            "xid" to TidInterceptor.fetchTid(),
            "stackTrace" to MBLogUtils.getCallStack()
        ), force = true)
        TidInterceptor.clearTid()
    }
    return deliverySetting
}
