/*
 * Fetches the delivery platforms for a country through shopApi and always hands back a BaseModel
 * instead of letting an error escape. A thrown failure is turned into an error model by
 * ApiException.wrap and toResponse, then logged as phase 1 and returned early. A returned body
 * with a nonzero code is logged as phase 2 but still returned unchanged.
 */
package com.fensaren.data.shop.repository

import com.fensaren.data.shop.model.DeliveryPlatformListModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState

suspend fun ShopRepository.getDeliveryPlatformList(country: String): BaseModel<DeliveryPlatformListModel> {
    val deliveryPlatformList = try {
        shopApi.queryDeliveryPlatforms(mapOf(
            "country" to country
        ))
    } catch (e: Throwable) {
        e.printStackTrace()
        // Only an HTTP 401 marks ValidationState invalid. For example, a 500 HttpException or a
        // non-HTTP throwable leaves it as it is.
        val is401 = e is HttpException && e.code() == 401
        if (is401) {
            ValidationState.setInvalid()
        }
        val exception = ApiException.wrap(e)
        val errorModel = exception.toResponse<DeliveryPlatformListModel>()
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
        // Cleared after the log call, so the xid fetched for the log record is still present when
        // it is read.
        TidInterceptor.clearTid()
        return errorModel
    }
    // Code 0 counts as success and skips logging, and the tid is then left in place.
    if (deliveryPlatformList.code != 0) {
        MBLogUtils.log("apiErrorHandler", data = mapOf(
            "phase" to 2,
            "code" to deliveryPlatformList.code,
            "msg" to deliveryPlatformList.msg,
            "reason" to deliveryPlatformList.reason,
            "data" to deliveryPlatformList.data,
            "xid" to TidInterceptor.fetchTid(),
            "stackTrace" to MBLogUtils.getCallStack()
        ), force = true)
        TidInterceptor.clearTid()
    }
    return deliveryPlatformList
}
