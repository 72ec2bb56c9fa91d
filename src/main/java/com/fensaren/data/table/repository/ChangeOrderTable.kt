/*
 * Requests a change of table through the table API service and always returns a BaseModel instead
 * of letting the error escape. A thrown error becomes an error model that is logged as phase 1. A
 * reply that arrives with a nonzero code is logged as phase 2.
 */
package com.fensaren.data.table.repository

import com.fensaren.data.table.model.ChangeTableResultModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import network.api2.ValidationState
import service.ApiServiceProvider
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend fun changeOrderTable(
    apiService: ApiServiceProvider,
    params: Map<String, Any?>
): BaseModel<ChangeTableResultModel> {
    return try {
        ApiServiceProvider.tableApiService(apiService).changeTable(params)
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        // Only an HTTP 401 marks the shared validation state invalid; other statuses and non-HTTP
        // errors leave it untouched.
        if (throwable is HttpException && throwable.code() == 401) {
            ValidationState.setInvalid()
        }
        val apiException = ApiException.wrap(throwable)
        val errorModel = apiException.toResponse<ChangeTableResultModel>()
        // "e.code" holds the HTTP status only for an HttpException and an empty string otherwise;
        // "cause" is the text "null" when the throwable has no cause.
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
        // The xid is fetched into the log entry before it is cleared.
        TidInterceptor.clearTid()
        // This return exits the whole function, so the also block below never sees models built
        // here and a failure is not logged twice.
        return errorModel
    }.also {
        // Code 0 is treated as success and skipped; a reply with code 500, for example, is logged
        // with its msg, reason and data.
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
