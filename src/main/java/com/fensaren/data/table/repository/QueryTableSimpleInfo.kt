/*
 * Looks up brief information for a table from the shop id and the table's QR code, and returns a
 * BaseModel<TableSimpleInfoModel> on every path. A thrown error is wrapped into an error model and
 * logged as phase 1. A reply that comes back with a nonzero code is logged as phase 2.
 */
package com.fensaren.data.table.repository

import com.fensaren.data.table.model.TableSimpleInfoModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import network.api2.ValidationState
import service.ApiServiceProvider
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend fun queryTableSimpleInfo(
    apiService: ApiServiceProvider,
    shopId: String,
    tableQrCode: String,
): BaseModel<TableSimpleInfoModel> {
    return try {
        // The request map uses "shop_id" for shopId and "table_code" for tableQrCode; it is built
        // inside try, so the catch below also covers any error raised while building it.
        val params = mapOf("shop_id" to shopId, "table_code" to tableQrCode)
        ApiServiceProvider.tableApiService(apiService).querySimpleInfo(params)
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        // A 401 HTTP status sets ValidationState to invalid before the error is wrapped.
        if (throwable is HttpException && throwable.code() == 401) {
            ValidationState.setInvalid()
        }
        val apiException = ApiException.wrap(throwable)
        val errorModel = apiException.toResponse<TableSimpleInfoModel>()
        // "type" logs the name of the wrapped exception's type, next to the code and msg of the
        // error model built from it.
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
        // The tid is read for the log first and cleared afterwards.
        TidInterceptor.clearTid()
        // Because this is a return from the function, the also block below sees only real server
        // replies.
        return errorModel
    }.also {
        // For example, a reply with code 404 is logged with msg, reason and data, while code 0 is
        // returned without a log.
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
