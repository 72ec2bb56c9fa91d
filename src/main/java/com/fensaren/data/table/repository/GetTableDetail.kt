/*
 * Fetches the table order detail for an order and shop, and returns a
 * BaseModel<PhoneTableDetailModel> in every case. A caught error is wrapped into a typed error
 * model, and a 401 also marks validation invalid; the error is logged as phase 1. A response that
 * arrives with a nonzero code is logged as phase 2 before being returned.
 */
package com.fensaren.data.table.repository

import com.fensaren.data.table.model.PhoneTableDetailModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import network.api2.ValidationState
import service.ApiServiceProvider
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend fun getTableDetail(
    apiService: ApiServiceProvider,
    orderId: String,
    shopId: String
): BaseModel<PhoneTableDetailModel> {
    return try {
        // orderId and shopId are passed unchanged; blank values are not checked here.
        ApiServiceProvider.tableApiService(apiService).getTableOrderDetail(orderId, shopId)
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        if (throwable is HttpException && throwable.code() == 401) {
            ValidationState.setInvalid()
        }
        val apiException = ApiException.wrap(throwable)
        // The error model is typed to match the success type, so callers handle both paths through
        // the same code field.
        val errorModel = apiException.toResponse<PhoneTableDetailModel>()
        MBLogUtils.log(
            "apiErrorHandler", data = mapOf(
                "phase" to 1,
                "exception" to throwable.javaClass.simpleName,
                "e.code" to (if (throwable is HttpException) throwable.code() else ""),
                "code" to errorModel.code,
                "msg" to errorModel.msg,
                "type" to apiException.type.name,
                "cause" to (throwable.cause?.javaClass?.simpleName ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),
            ), force = true
        )
        // The logged xid is read first and cleared only after the entry is written.
        TidInterceptor.clearTid()
        // Returning here skips the also block, so phase 2 logging applies only to replies the
        // server actually sent.
        return errorModel
    }.also {
        // For example, a reply with code 1001 is logged together with its reason and data; code 0
        // is not logged.
        if (it.code != 0) {
            MBLogUtils.log(
                "apiErrorHandler", data = mapOf(
                    "phase" to 2,
                    "code" to it.code,
                    "msg" to it.msg,
                    "reason" to it.reason,
                    "data" to it.data,
                    "xid" to TidInterceptor.fetchTid(),
                    "stackTrace" to MBLogUtils.getCallStack(),
                ), force = true
            )
            TidInterceptor.clearTid()
        }
    }
}
