/*
 * Calls bririNexApi.printDishesOrder with the caller's parameters and returns the model it gets
 * back. A thrown error is converted by ApiException into a BaseModel, logged as phase 1, and
 * returned. A reply with a nonzero code is logged as phase 2. Both paths clear the TidInterceptor
 * id after logging.
 */
package com.fensaren.data.order.repository

import bririnex.BririNexRepository
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState
import retrofit2.HttpException

suspend fun BririNexRepository.printOrder(params: Map<String, Any>): BaseModel<Any> {
    return try {
        bririNexApi.printDishesOrder(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        // Invalidation happens only for an HTTP status of exactly 401; a 403 or a network error
        // does not touch ValidationState.
        if (e is HttpException && e.code() == 401) {
            ValidationState.setInvalid()
        }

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

        TidInterceptor.clearTid()

        // Leaves the function directly, so the apply block below does not log this model a second
        // time.
        return model
    }.apply {
        // For example, a reply with code 0 is returned silently, while code 1 produces a phase 2
        // entry with its msg, reason and data.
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
