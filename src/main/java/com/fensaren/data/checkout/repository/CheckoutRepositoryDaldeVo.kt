/*
 * Fetches the checkout records of one order in a shop, wrapped as a BaseModel holding a list.
 * Errors thrown by the call become a response through this file's own handleApiError. Because that
 * function is private to the file, its copies in the other files of the package do not clash. A
 * returned response with a nonzero code is logged as phase 2 with the current tid, which is then
 * cleared.
 */
package com.fensaren.data.checkout.repository

import com.fensaren.data.checkout.model.DaldeVoModel
import com.fensaren.project_common.model.BaseListModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState

internal suspend fun CheckoutRepository.daldeVoResult(
    shopId: String,
    orderId: String
): BaseModel<BaseListModel<DaldeVoModel>> {
    return try {
        // The API takes orderId before shopId, the reverse of this function's parameter order.
        checkoutApi.listCheckoutRecords(orderId, shopId)
    } catch (e: Throwable) {
        return handleApiError(e)
    }.also {
        if (it.code != 0) {
            MBLogUtils.log(
                "apiErrorHandler",
                data = mapOf(
                    "phase" to 2,
                    "code" to it.code,
                    "msg" to it.msg,
                    "reason" to it.reason,
                    "data" to it.data,
                    "xid" to TidInterceptor.fetchTid(),
                    "stackTrace" to MBLogUtils.getCallStack(),
                ),
                force = true,
            )
            TidInterceptor.clearTid()
        }
    }
}

private fun <T> handleApiError(e: Throwable): BaseModel<T> {
    e.printStackTrace()
    // An HTTP 401 marks ValidationState invalid, even though the caller only ever sees the
    // converted response.
    if (e is HttpException && e.code() == 401) {
        ValidationState.setInvalid()
    }
    val ae = ApiException.wrap(e)
    return ae.toResponse<T>().also {
        MBLogUtils.log(
            "apiErrorHandler",
            data = mapOf(
                "phase" to 1,
                "exception" to e.javaClass.simpleName,
                "e.code" to (if (e is HttpException) e.code() else ""),
                "code" to it.code,
                "msg" to it.msg,
                "type" to ae.type.name,
                "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),
            ),
            force = true,
        )
        TidInterceptor.clearTid()
    }
}
