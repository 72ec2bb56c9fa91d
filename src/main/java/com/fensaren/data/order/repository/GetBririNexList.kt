/*
 * Fetches the list model through bririNexApi.getBririNexList and always yields a
 * BaseModel<BririNexListModel?>. A thrown error becomes a model built by ApiException, logged as
 * phase 1 and returned at once. A reply that arrives is returned as is, after a phase 2 log if its
 * code is not 0.
 */
package com.fensaren.data.order.repository

import bririnex.BririNexRepository
import com.fensaren.data.order.model.cloud_print.BririNexListModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState
import retrofit2.HttpException

suspend fun BririNexRepository.getBririNexList(params: Map<String, Any>): BaseModel<BririNexListModel?> {
    return try {
        bririNexApi.getBririNexList(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        if (e is HttpException && e.code() == 401) {
            ValidationState.setInvalid()
        }

        val _e = ApiException.wrap(e)
        // The type argument matches the function's return type, so the error model can be returned
        // directly; its payload is typed nullable.
        val model = _e.toResponse<BririNexListModel?>()

        // The tid is read into this map before clearTid runs, so the entry keeps it; "e.code" is
        // the HTTP status, such as 401, or an empty string for a non-HTTP error.
        MBLogUtils.log(
            tag = "apiErrorHandler",
            force = true,
            data = mapOf(
                "phase" to 1,
                "exception" to e::class.java.simpleName,
                "e.code" to (if (e is HttpException) e.code() else ""),
                "code" to model.code,
                "msg" to model.msg,
                "type" to _e.type.name,
                "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack()
            )
        )

        TidInterceptor.clearTid()

        return model
    }.apply {
        // Here data is the list payload the server sent, logged with reason whenever code is
        // nonzero, for example 1 or -1.
        if (code != 0) {
            MBLogUtils.log(
                tag = "apiErrorHandler",
                force = true,
                data = mapOf(
                    "phase" to 2,
                    "code" to code,
                    "msg" to msg,
                    "reason" to reason,
                    "data" to data,
                    "xid" to TidInterceptor.fetchTid(),
                    "stackTrace" to MBLogUtils.getCallStack()
                )
            )

            TidInterceptor.clearTid()
        }
    }
}
