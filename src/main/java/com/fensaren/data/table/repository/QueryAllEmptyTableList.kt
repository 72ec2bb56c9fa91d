/*
 * Queries the empty tables and returns a BaseModel<EmptyTableListModel> on both paths. A caught
 * throwable is wrapped, logged as phase 1, and returned directly from the function. A reply from
 * the server is passed on unchanged, after a phase 2 log entry when its code is nonzero.
 */
package com.fensaren.data.table.repository

import com.fensaren.data.table.model.EmptyTableListModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import network.api2.ValidationState
import service.ApiServiceProvider
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend fun queryAllEmptyTableList(
    apiService: ApiServiceProvider,
    params: Map<String, Any?>
): BaseModel<EmptyTableListModel> {
    return try {
        // The caller's params map is sent unchanged, so any filtering depends on what the caller
        // put in it.
        ApiServiceProvider.tableApiService(apiService).queryEmptyTables(params)
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        // Only an HttpException with status 401 sets ValidationState to invalid.
        if (throwable is HttpException && throwable.code() == 401) {
            ValidationState.setInvalid()
        }
        val apiException = ApiException.wrap(throwable)
        val errorModel = apiException.toResponse<EmptyTableListModel>()
        // For a non-HTTP throwable, "e.code" is an empty string while "code" still carries the
        // wrapped model's code.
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
        // The tid is cleared after fetchTid has been called for the log entry.
        TidInterceptor.clearTid()
        // This returns from queryAllEmptyTableList itself, so the phase 2 block does not run for
        // this model.
        return errorModel
    }.also {
        // For example, a reply with code 3 is logged along with its reason and data, while code 0
        // passes silently.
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
