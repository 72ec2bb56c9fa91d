/*
 * Requests the in-store ongoing order summary for a time range and a set of shop ids, and returns
 * a BaseModel whether the call succeeds or throws. A thrown error is converted through
 * ApiException and logged as phase 1. A normal reply carrying a non-zero code is logged as phase
 * 2. On either logged path, clearTid runs after fetchTid has put the id into the entry.
 */
package com.fensaren.data.report.repository

import com.fensaren.data.report.model.InStoreOngoingSummary
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState
import retrofit2.HttpException
import stubs.ResolverStub

suspend fun inStoreOngoingOrderSummary(
    resolver: ResolverStub,
    startTime: Long,
    endTime: Long,
    shopIds: List<Long>
): BaseModel<InStoreOngoingSummary> {
    return try {
        // The time range and shop ids are sent together as a single map under start_time, end_time
        // and shop_id_list.
        resolver.resolveStub().fetchInStoreOngoingSummary(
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
        // With an HttpException of status 401 the entry records e.code 401, after the session was
        // marked invalid above; a non-HTTP error leaves e.code as an empty string.
        val result = exception.toResponse<InStoreOngoingSummary>()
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
        // This return exits the function from the catch, so the apply block never sees a failed
        // call.
        return result
    }.apply {
        // Phase 2: the server answered with a non-zero code
        if (code != 0) {
            // Only a normal reply gets here; code 0 produces no entry and no clearTid call.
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
