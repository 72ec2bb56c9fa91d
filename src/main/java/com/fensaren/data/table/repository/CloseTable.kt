/*
 * Closes a table through the table API service and turns every outcome into a BaseModel<Any>. A
 * thrown error is wrapped into an error model and logged as phase 1. A server reply whose code is
 * not 0 is logged as phase 2.
 */
package com.fensaren.data.table.repository

import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import network.api2.ValidationState
import service.ApiServiceProvider
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend fun closeTable(
    apiService: ApiServiceProvider,
    params: Map<String, Any?>
): BaseModel<Any> {
    return try {
       ApiServiceProvider.tableApiService(apiService).closeTable(params)
    } catch (throwable: Throwable) {
         throwable.printStackTrace()
        // A 401 response flips ValidationState to invalid before wrapping; any other failure does
        // not touch it.
        if (throwable is HttpException && throwable.code() == 401) {
            ValidationState.setInvalid()
        }
        val apiException = ApiException.wrap(throwable)
        val errorModel = apiException.toResponse<Any>()
        // For a non-HTTP error such as an I/O failure, "e.code" is logged as an empty string
        // rather than a status.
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
        // The tid is cleared only after fetchTid has put it into the log entry.
        TidInterceptor.clearTid()
        // This is a return from closeTable itself, not from the try expression, so the phase 2
        // check below is skipped for this model.
        return errorModel
    }.also {
        // Only a nonzero code is logged; a reply with code 0 passes through silently.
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
