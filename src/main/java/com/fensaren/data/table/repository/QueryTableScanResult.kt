/*
 * Looks up a scanned QR code against a table and returns a BaseModel<TableScanModel> in every
 * case. The two inputs are placed in a request map under "code" and "table_id". A thrown error is
 * wrapped into an error model and logged as phase 1. A reply whose code is nonzero is logged as
 * phase 2.
 */
package com.fensaren.data.table.repository

import com.fensaren.data.table.model.TableScanModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import network.api2.ValidationState
import service.ApiServiceProvider
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend fun queryTableScanResult(
    apiService: ApiServiceProvider,
    qrCode: String,
    tableId: String
): BaseModel<TableScanModel> {
    return try {
        // qrCode and tableId go into the map exactly as given, for example "code" to "abc" and
        // "table_id" to "12"; empty strings are not checked.
        ApiServiceProvider.tableApiService(apiService).queryTableCode(
            mapOf(
                "code" to qrCode,
                "table_id" to tableId
            )
        )
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        // A 401 response marks ValidationState invalid; other failures only produce the error
        // model.
        if (throwable is HttpException && throwable.code() == 401) {
            ValidationState.setInvalid()
        }
        val apiException = ApiException.wrap(throwable)
        val errorModel = apiException.toResponse<TableScanModel>()
        // The log is forced and records the exception class, the HTTP status or an empty string,
        // the wrapped code, msg and type, the cause class or "null", and the xid.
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
        // The xid is cleared only after it has been captured in the log above.
        TidInterceptor.clearTid()
        // This return leaves the function directly, so the phase 2 check never runs on a model
        // built from an exception.
        return errorModel
    }.also {
        // A server reply with code 0 is returned without logging; any other code is logged before
        // being returned.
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
