/*
 * Requests the in-store completed order summary for a time range and a set of shop ids, and hands
 * back a BaseModel both when the call succeeds and when it throws. A thrown error is mapped
 * through ApiException and logged as phase 1. A normal reply with a non-zero code is logged as
 * phase 2. Each of these two paths clears the tid only after its log entry has read it.
 */
package com.fensaren.data.report.repository

import com.fensaren.data.report.model.InStoreCompletedOrderSummary
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState
import retrofit2.HttpException
import stubs.ResolverStub

suspend fun inStoreCompletedOrderSummary(
    resolver: ResolverStub,
    startTime: Long,
    endTime: Long,
    shopIds: List<Long>
): BaseModel<InStoreCompletedOrderSummary> {
    return try {
        // The three filters go out as one map keyed start_time, end_time and shop_id_list.
        resolver.resolveStub().fetchInStoreCompletedSummary(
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
        // For an HttpException with status 500 the entry below records e.code 500 beside the
        // mapped code; for a non-HTTP error such as a timeout, e.code is an empty string.
        val result = exception.toResponse<InStoreCompletedOrderSummary>()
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
        // Returning from inside catch skips the apply block, so a thrown error is logged once, as
        // phase 1 only.
        return result
    }.apply {
        // Phase 2: the server answered with a non-zero code
        if (code != 0) {
            // Reached only for a normal reply; a code of 0 writes no log and makes no clearTid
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
