/*
 * Sends report parameters to bririNexApi.printReportV1 and returns the resulting BaseModel<Any>.
 * Exceptions are caught, turned into a model via ApiException, logged with phase 1 and returned. A
 * response that arrives but carries a nonzero code is logged with phase 2. After each log the
 * TidInterceptor id is cleared.
 */
package com.fensaren.data.order.repository

import bririnex.BririNexRepository
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState
import retrofit2.HttpException

suspend fun BririNexRepository.printReport(params: Map<String, Any>): BaseModel<Any> {
    return try {
        bririNexApi.printReportV1(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        if (e is HttpException && e.code() == 401) {
            ValidationState.setInvalid()
        }

        // The model built from this wrapper is what the caller receives, so the logged code and
        // msg match what the caller sees.
        val _e = ApiException.wrap(e)
        val model = _e.toResponse<Any>()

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

        // Runs after the log map has taken the tid, so the entry still records it.
        TidInterceptor.clearTid()

        return model
    }.apply {
        // Only replies that arrived reach this check, because the catch branch already returned;
        // nonzero codes are logged with reason and data.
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
