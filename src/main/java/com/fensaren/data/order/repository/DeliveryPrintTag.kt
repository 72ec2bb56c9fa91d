/*
 * Calls bririNexApi.printDeliveryLabel with the given parameters and returns its BaseModel. Any
 * thrown error is caught and turned into a model instead. Caught errors are logged as phase 1, and
 * a server reply whose code is not 0 is logged as phase 2.
 */
package com.fensaren.data.order.repository

import bririnex.BririNexRepository
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState
import retrofit2.HttpException

suspend fun BririNexRepository.deliveryPrintTag(params: Map<String, Any>): BaseModel<Any> {
    return try {
        bririNexApi.printDeliveryLabel(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        // Only an HTTP 401 marks ValidationState invalid; other statuses and non-HTTP errors leave
        // it as it is.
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

        // This return exits the whole function, so the apply block below is skipped and a caught
        // error is logged once, as phase 1.
        return model
    }.apply {
        // Reached only for a reply that arrived; code 0 passes untouched, any other code is
        // logged, and apply hands back the same model.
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
