/*
 * Posts the delivery order parameters to bririNexApi.printDeliveryOrder and returns the result as
 * a BaseModel<Any>. It never rethrows what it catches. Failures and nonzero replies are each
 * logged once under the apiErrorHandler tag, forced, with the current tid and call stack.
 */
package com.fensaren.data.order.repository

import bririnex.BririNexRepository
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState
import retrofit2.HttpException

suspend fun BririNexRepository.printDeliveryOrder(params: Map<String, Any>): BaseModel<Any> {
    return try {
        bririNexApi.printDeliveryOrder(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        // A 401 invalidates ValidationState before the error is wrapped; any other failure skips
        // this step.
        if (e is HttpException && e.code() == 401) {
            ValidationState.setInvalid()
        }

        val _e = ApiException.wrap(e)
        val model = _e.toResponse<Any>()

        // "cause" names the class of the wrapped cause, or the string "null" when the error has
        // none.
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

        // Clears the tid only after the log entry above has captured it.
        TidInterceptor.clearTid()

        return model
    }.apply {
        // Runs only on the success path, because the catch branch returned directly; code 0 skips
        // logging.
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
