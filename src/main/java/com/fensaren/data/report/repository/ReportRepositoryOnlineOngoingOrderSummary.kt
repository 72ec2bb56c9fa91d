/*
 * Requests the online ongoing order summary for a time range and a set of shop ids, and returns a
 * BaseModel both on success and when the call throws. Thrown errors pass through ApiException and
 * are logged as phase 1. A normal reply with a non-zero code is logged as phase 2. Both logged
 * paths clear the tid only after their entry has taken it from fetchTid.
 */
package com.fensaren.data.report.repository

import com.fensaren.data.report.model.OnlineOngoingSummary
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState
import retrofit2.HttpException
import stubs.ResolverStub

suspend fun onlineOngoingOrderSummary(
    resolver: ResolverStub,
    startTime: Long,
    endTime: Long,
    shopIds: List<Long>
): BaseModel<OnlineOngoingSummary> {
    return try {
        // The range bounds and the shop id list are sent as one map under start_time, end_time and
        // shop_id_list.
        resolver.resolveStub().fetchOnlineOngoingSummary(
            mapOf(
                "start_time" to startTime,
                "end_time" to endTime,
                "shop_id_list" to shopIds
            )
        )
    } catch (error: Throwable) {
        error.printStackTrace()
        // An unauthorized response invalidates the current session
        if (error is HttpException && error.code() == 401) {
            ValidationState.setInvalid()
        }
        val exception = ApiException.wrap(error)
        // With an HttpException of status 500, e.code in the entry below is 500 and no session
        // change is made; a non-HTTP error records an empty e.code.
        val result = exception.toResponse<OnlineOngoingSummary>()
        // Phase 1: the request itself failed
        MBLogUtils.log(
            "apiErrorHandler",
            data = mapOf(
                "phase" to 1,
                "exception" to error.javaClass.simpleName,
                "e.code" to (if (error is HttpException) error.code() else ""),
                "code" to result.code,
                "msg" to result.msg,
                "type" to exception.type.name,
                "cause" to (error.cause?.javaClass?.simpleName ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack()
            ),
            force = true
        )
        TidInterceptor.clearTid()
        // Returning here, inside catch, bypasses the apply block, so each failure is logged once,
        // as phase 1.
        return result
    }.apply {
        // Phase 2: the server answered with a non-zero code
        if (code != 0) {
            // Only a normal reply reaches this point; code 0 leaves no entry and makes no clearTid
            // call.
            MBLogUtils.log(
                "apiErrorHandler",
                data = mapOf(
                    "phase" to 2,
                    "code" to code,
                    "msg" to msg,
                    "reason" to reason,
                    "data" to data,
                    "xid" to TidInterceptor.fetchTid(),
                    "stackTrace" to MBLogUtils.getCallStack()
                ),
                force = true
            )
            TidInterceptor.clearTid()
        }
    }
}
