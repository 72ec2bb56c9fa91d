/*
 * Fetches per-status table counts for a shop and returns a BaseModel<TableStatusListModel> whether
 * the call succeeds or fails. Any throwable is caught, wrapped into an error model, logged as
 * phase 1 and returned directly. A reply from the server is returned as is, with a phase 2 log
 * entry first when its code is not 0.
 */
package com.fensaren.data.table.repository

import com.fensaren.data.table.model.TableStatusListModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import network.api2.ValidationState
import service.ApiServiceProvider
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend fun queryTableStatusCount(
    apiService: ApiServiceProvider,
    shopId: String,
): BaseModel<TableStatusListModel> {
    return try {
        // Unlike the map-based calls, shopId is passed as a direct argument to
        // getTableStatusStatistic.
        ApiServiceProvider.tableApiService(apiService).getTableStatusStatistic(shopId)
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        // Only status 401 invalidates ValidationState; timeouts and other errors do not.
        if (throwable is HttpException && throwable.code() == 401) {
            ValidationState.setInvalid()
        }
        val apiException = ApiException.wrap(throwable)
        val errorModel = apiException.toResponse<TableStatusListModel>()
        // "e.code" carries the HTTP status for an HttpException and an empty string otherwise.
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
        // The xid is cleared after it has been written into the log entry.
        TidInterceptor.clearTid()
        // This return exits queryTableStatusCount, so a caught failure is logged only once, as
        // phase 1.
        return errorModel
    }.also {
        // A nonzero code such as 7 is logged with the reply's msg, reason and data before the
        // reply is returned.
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
