/*
 * Requests the report settings for a list of shops, sending the list to reportApi under the key
 * shop_id_list. A thrown failure becomes an error model built by ApiException, is logged as phase
 * 1 and is returned at once. A reply whose code is not 0 is logged as phase 2 and still returned
 * to the caller. Each failure log reads the tid from TidInterceptor before it is cleared.
 */
package com.fensaren.data.report.repository

import network.api2.ValidationState
import com.fensaren.data.report.model.ShopReportSettingModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import report.ReportRepository
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

suspend fun getShopReportSetting(
    resolver: ReportRepository,
    shopIdList: List<Any?>
): BaseModel<ShopReportSettingModel> {
    val response = try {
        // The params map is built inside try, so anything thrown while building it is handled like
        // a failed request; an empty shopIdList is sent as is.
        val params = mapOf(
            "shop_id_list" to shopIdList
        )
        resolver.reportApi.fetchShopReportSetting(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        // Only status 401 invalidates ValidationState; any other HTTP code is just recorded.
        if (e is HttpException && e.code() == 401) {
            ValidationState.setInvalid()
        }

        val exception = ApiException.wrap(e)
        val errorModel = exception.toResponse<ShopReportSettingModel>()

        val cause = e.cause
        // With no wrapped cause this is null, logged as the text "null".
        val causeType = cause?.let { cause.javaClass.simpleName }
        // phase 1: the request itself failed
        MBLogUtils.log(
            "apiErrorHandler",
            data = mapOf(
                "phase" to 1,
                "exception" to e.javaClass.simpleName,
                "e.code" to if (e is HttpException) e.code() else "",
                "code" to errorModel.code,
                "msg" to errorModel.msg,
                "type" to exception.type.name,
                "cause" to (causeType ?: "null"),
                "xid" to TidInterceptor.fetchTid(),

                "stackTrace" to MBLogUtils.getCallStack()
            ),
            force = true
        )
        TidInterceptor.clearTid()
        // Returning early keeps thrown failures out of the phase 2 check.
        return errorModel
    }

    // phase 2: the server answered with a non-zero code
    if (response.code != 0) {
        MBLogUtils.log(
            "apiErrorHandler",
            data = mapOf(
                "phase" to 2,
                "code" to response.code,
                "msg" to response.msg,
                "reason" to response.reason,
                "data" to response.data,
                "xid" to TidInterceptor.fetchTid(),

                "stackTrace" to MBLogUtils.getCallStack()
            ),
            force = true
        )
        TidInterceptor.clearTid()
    }

    // The reply is returned even when code is non-zero, leaving that check to callers.
    return response
}
