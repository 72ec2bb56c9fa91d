/*
 * Lists in-store tables without paging and returns a BaseModel<TableListModel> for both success
 * and failure. A thrown error is wrapped into an error model, logged as phase 1 and returned at
 * once. A reply that arrives with a nonzero code is logged as phase 2 and still returned to the
 * caller.
 */
package com.fensaren.data.table.repository

import com.fensaren.data.table.model.TableListModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import network.api2.ValidationState
import service.ApiServiceProvider
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend fun getTableListNoPaging(
    apiService: ApiServiceProvider,
    params: Map<String, Any?>,
): BaseModel<TableListModel> {
    return try {
        // The caller's params map goes to listInStoreTables unchanged; nothing is added or checked
        // here.
        ApiServiceProvider.tableApiService(apiService).listInStoreTables(params)
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        // A 401 HTTP status invalidates ValidationState; every other error skips this step.
        if (throwable is HttpException && throwable.code() == 401) {
            ValidationState.setInvalid()
        }
        val apiException = ApiException.wrap(throwable)
        val errorModel = apiException.toResponse<TableListModel>()
        // The forced log entry records the throwable's class, the HTTP status or an empty string,
        // the wrapped code, msg and type, and the call stack.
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
        // The xid is cleared only after the log has captured it.
        TidInterceptor.clearTid()
        // Returning from the function here means the also block only ever inspects server replies.
        return errorModel
    }.also {
        // Code 0 means success and passes through without a log; any other code, for example 2, is
        // logged with msg, reason and data.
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
