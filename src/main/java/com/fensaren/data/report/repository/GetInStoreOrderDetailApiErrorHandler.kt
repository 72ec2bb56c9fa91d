/*
 * Builds the request parameters for the in-store order detail report from a time range and shop
 * list, calls the endpoint through the resolver, and returns a BaseModel in each outcome.
 * Server-reported errors are logged as phase 2 and returned untouched; exceptions are wrapped,
 * converted to a model and logged as phase 1.
 */
package com.fensaren.data.report.repository

import com.fensaren.data.report.model.InStoreOrderDetailModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import retrofit2.HttpException
import network.api2.ValidationState
import stubs.ResolverStub

suspend fun getInStoreOrderDetailApiErrorHandler(
    resolver: ResolverStub,
    startTime: Long,
    endTime: Long,
    shopIds: List<Int?>?,
): BaseModel<InStoreOrderDetailModel> {
    return try {
        // Built inside the try, so a failure here is also caught; a null shopIds is kept in the
        // map as a null value under "shop_id_list".
        val params = mapOf(
            "start_time" to startTime,
            "end_time" to endTime,
            "shop_id_list" to shopIds,
        )
        val response = resolver.resolve().fetchInStoreOrderDetail(params)
        // The request went through but the server reported an error code
        if (response.code != 0) {
            MBLogUtils.log(
                tag = "apiErrorHandler",
                data = mapOf(
                    "phase" to 2,
                    "code" to response.code,
                    "msg" to response.msg,
                    "reason" to response.reason,
                    "data" to response.data,
                    "xid" to TidInterceptor.fetchTid(),
                    "stackTrace" to MBLogUtils.getCallStack(),
                ),
                force = true,
            )
            TidInterceptor.clearTid()
        }
        response
    } catch (e: Throwable) {
        e.printStackTrace()
        // An unauthorized response invalidates the current session
        if (e is HttpException && e.code() == 401) ValidationState.setInvalid()
        // Wrapping happens after the 401 check, so invalidation does not depend on how
        // ApiException classifies the error.
        val exception = ApiException.wrap(e)
        val model: BaseModel<InStoreOrderDetailModel> = exception.toResponse()
        // "cause" logs the text "null" when the throwable has no cause, not a null value.
        MBLogUtils.log(
            tag = "apiErrorHandler",
            data = mapOf(
                "phase" to 1,
                "exception" to e::class.java.simpleName,
                "e.code" to ((e as? HttpException)?.code() ?: ""),
                "code" to model.code,
                "msg" to model.msg,
                "type" to exception.type.name,
                "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),
            ),
            force = true,
        )
        TidInterceptor.clearTid()
        model
    }
}
