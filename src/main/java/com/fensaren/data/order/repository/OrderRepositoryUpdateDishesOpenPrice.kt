/*
 * Updates the open price and/or weight of one dish item in an order by building a request map and
 * sending it to orderApi.updatePosDishesItems. The server reply is returned as is, and a nonzero
 * code is logged as phase 2. A thrown error becomes an error BaseModel logged as phase 1. The tid
 * is cleared after either log.
 */
package com.fensaren.data.order.repository

import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import network.api2.ValidationState
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend fun OrderRepository.updateDishesOpenPrice(
    shopId: String,
    orderId: String,
    dishId: String,
    openPrice: Long?,
    weight: Double?
): BaseModel<Any> =
    try {
        // A mutable map is used because the key set depends on which optional arguments are
        // present.
        val params = mutableMapOf<String, Any>()
        params["shop_id"] = shopId
        params["order_id"] = orderId
        params["dishes_item_id"] = dishId
        // Optional fields are left out rather than sent as null: with openPrice null and weight
        // 0.5, the map holds only shop_id, order_id, dishes_item_id and weight.
        openPrice?.let { params["open_price"] = it }
        weight?.let { params["weight"] = it }
        val data = orderApi.updatePosDishesItems(params)
        if (data.code != 0) {
            MBLogUtils.log(tag = "apiErrorHandler", data = mapOf(
                "phase" to 2,
                "code" to data.code,
                "msg" to data.msg,
                "reason" to data.reason,
                "data" to data.data,
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack()
            ), force = true)
            TidInterceptor.clearTid()
        }
        data
    } catch (e: Throwable) {
        e.printStackTrace()
        val httpCode = e is HttpException
        if (httpCode && e.code() == 401) {
            ValidationState.setInvalid()
        }
        val t = ApiException.wrap(e)
        val error = t.toResponse<Any>()
        // The cause entry logs the literal text "null" when the throwable has no cause.
        MBLogUtils.log(tag = "apiErrorHandler", data = mapOf(
            "phase" to 1,
            "exception" to e.javaClass.simpleName,
            "e.code" to if (httpCode) e.code() else "",
            "code" to error.code,
            "msg" to error.msg,
            "type" to t.type.name,
            "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
            "xid" to TidInterceptor.fetchTid(),
            "stackTrace" to MBLogUtils.getCallStack()
        ), force = true)
        TidInterceptor.clearTid()
        error
    }
