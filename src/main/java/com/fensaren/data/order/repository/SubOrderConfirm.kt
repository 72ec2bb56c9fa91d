/*
 * Confirms one sub order of a shop through orderApi.confirmSubOrder, with "shop_id" and
 * "sub_order_id" as parameters. Errors never escape: any Throwable becomes an ApiException-based
 * error model, logged as phase 1, and is returned. A body from the API passes through the apply
 * block, which logs it as phase 2 only when its code is not 0.
 */
package com.fensaren.data.order.repository

import logutil.TidInterceptor

import logutil.MBLogUtils

import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import retrofit2.HttpException

suspend fun OrderRepository.subOrderConfirm(
    shopId: String,
    subOrderId: String,
): BaseModel<Any> {
    return try {
        val params = mapOf("shop_id" to shopId, "sub_order_id" to subOrderId)
        orderApi.confirmSubOrder(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        // The 401 check runs before wrapping, so the validation state is flagged even though the
        // caller only sees the error model.
        if (e is HttpException && e.code() == 401) {
            network.api2.ValidationState.setInvalid()
        }

        // The logged "code" and "msg" come from the converted model. The raw HTTP status goes
        // separately under "e.code", so both can be compared in one entry.
        val apiError = ApiException.wrap(e)
        val errorModel = apiError.toResponse<Any>()
        MBLogUtils.log(
            tag = "apiErrorHandler",
            data = mapOf(
                "phase" to 1,
                "exception" to e.javaClass.simpleName,
                "e.code" to if (e is HttpException) e.code() else "",
                "code" to errorModel.code,
                "msg" to errorModel.msg,
                "type" to apiError.type.name,
                "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                "xid" to logutil.TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack()
            ),
            force = true
        )
        // The tid is read into the log map before it is cleared here. Both log paths follow this
        // fetch-then-clear order.
        logutil.TidInterceptor.clearTid()
        // The error model is returned as is; only server responses get the phase 2 log
        return errorModel
    }.apply {
        // The return inside catch leaves the function before this block runs. This block therefore
        // never runs for an error model.
        if (code != 0) {
            MBLogUtils.log(
                tag = "apiErrorHandler",
                data = mapOf(
                    "phase" to 2,
                    "code" to code,
                    "msg" to msg,
                    "reason" to reason,
                    "data" to data,
                    "xid" to logutil.TidInterceptor.fetchTid(),
                    "stackTrace" to MBLogUtils.getCallStack()
                ),
                force = true
            )
            logutil.TidInterceptor.clearTid()
        }
    }
}
