/*
 * Fetches the open price list for an order in a shop and hands back a BaseModel wrapping a
 * BaseListModel, never propagating the request's exception. On a throw, the error is printed, a
 * 401 invalidates ValidationState, and ApiException's response is logged as phase 1 and returned.
 * On a normal return, a non-zero code triggers a phase 2 log. The tid is cleared after each log.
 */
package com.fensaren.data.order.repository

import network.api2.ValidationState
import com.fensaren.data.order.model.detail_v2.OpenPriceListModel
import com.fensaren.project_common.model.BaseListModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import retrofit2.HttpException

/**
 * The result type nests the list in BaseListModel, so toResponse below must be given that same
 * nested type.
 */
suspend fun OrderRepository.getOpenPriceListWithErrorHandler(
    orderId: String,
    shopId: String
): BaseModel<BaseListModel<OpenPriceListModel>> {
    val res = try {
        orderApi.getOpenPriceList(orderId,shopId)
    } catch (e: Throwable) {
        e.printStackTrace()
        // Only an HttpException with code 401 touches ValidationState. Timeouts or parse errors
        // skip it.
        if (e is  HttpException && e.code() == 401){
            ValidationState.setInvalid()
        }
        val exception = ApiException.wrap(e)
        // The early return keeps phase 1 and phase 2 logs exclusive. The e.code field becomes an
        // empty string when e is not an HttpException.
        return exception.toResponse<BaseListModel<OpenPriceListModel>>().also {
            MBLogUtils.log(
                "apiErrorHandler", data = mapOf(
                    "phase" to 1, // exception
                    "exception" to e.javaClass.simpleName,
                    "e.code" to if (e is HttpException) e.code() else "",
                    "code" to it.code,
                    "msg" to it.msg,
                    "type" to exception.type.name,
                    "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                    "xid" to TidInterceptor.fetchTid(),
                    "stackTrace" to MBLogUtils.getCallStack(),

                ), force = true
            )
            TidInterceptor.clearTid()
        }
    }
    // Code 0 is success. Any other code is logged with msg, reason and data before the response is
    // returned unchanged.
    if (res.code != 0) {
        MBLogUtils.log(
            "apiErrorHandler", data = mapOf(
                "phase" to 2, // failed
                "code" to res.code,
                "msg" to res.msg,
                "reason" to res.reason,
                "data" to res.data,
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),

                ), force = true
        )
        // Runs after the log so the xid has already been fetched into the map.
        TidInterceptor.clearTid()
    }
    return res
}
