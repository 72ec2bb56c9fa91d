/*
 * Requests the online completed order summary for a time range and a set of shop ids, and yields a
 * BaseModel for both a successful and a throwing call. A thrown error is turned into a BaseModel
 * via ApiException and logged as phase 1. A normal reply with a non-zero code is logged as phase
 * 2. Each logged path calls clearTid only after the entry has read the id through fetchTid.
 */
package com.fensaren.data.report.repository

import com.fensaren.data.report.model.OnlineCompletedOrderSummary
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState
import retrofit2.HttpException
import stubs.ResolverStub

suspend fun onlineCompletedOrderSummary(
    resolver: ResolverStub,
    startTime: Long,
    endTime: Long,
    shopIds: List<Long>
): BaseModel<OnlineCompletedOrderSummary> {
    return try {
        // All three filters go out in one map, keyed start_time, end_time and shop_id_list.
        resolver.resolveStub().fetchOnlineCompletedOrderSummary(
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
        // An HttpException with status 404 is logged with e.code 404 next to the mapped code and
        // msg; any other Throwable logs an empty e.code and its cause class name, or "null" when
        // it has none.
        val result = exception.toResponse<OnlineCompletedOrderSummary>()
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
        // The early return leaves from within catch, so phase 2 never runs for a thrown error.
        return result
    }.apply {
        // Phase 2: the server answered with a non-zero code
        if (code != 0) {
            // Runs only after a normal reply; a code of 0 logs nothing and calls no clearTid.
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
