/*
 * Loads the table filter groups for one shop and returns a BaseModel<TableFilterGroupListModel>
 * whether the call succeeds or fails. Any throwable is caught, wrapped into an error model, logged
 * as phase 1 and returned directly. A server reply is returned as is, but it is logged as phase 2
 * first when its code is not 0.
 */
package com.fensaren.data.table.repository

import com.fensaren.data.table.model.TableFilterGroupListModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import network.api2.ValidationState
import service.ApiServiceProvider
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend fun getTableFilterGroupList(
    apiService: ApiServiceProvider,
    shopId: String,
): BaseModel<TableFilterGroupListModel> {
    return try {
        // The map is built inside try, so the request body holds the single key "shop_id" with the
        // given shopId.
        val params = mapOf("shop_id" to shopId)
        ApiServiceProvider.tableApiService(apiService).queryTableGroups(params)
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        // Only status 401 marks ValidationState invalid.
        if (throwable is HttpException && throwable.code() == 401) {
            ValidationState.setInvalid()
        }
        val apiException = ApiException.wrap(throwable)
        val errorModel = apiException.toResponse<TableFilterGroupListModel>()
        // "cause" records the simple class name of the nested cause, or the text "null" when there
        // is none.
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
        // The tid is cleared after it has been fetched into the log.
        TidInterceptor.clearTid()
        // This non-local return ends getTableFilterGroupList here, so a caught error never reaches
        // the phase 2 check.
        return errorModel
    }.also {
        // A nonzero code, for example 401 sent inside the body, is logged but does not touch
        // ValidationState, which only the thrown HttpException path sets.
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
