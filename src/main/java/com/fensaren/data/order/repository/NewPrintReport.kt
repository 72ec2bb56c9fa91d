/*
 * Sends report parameters to bririNexApi.printReportV2 and returns the server's BaseModel. If the
 * call throws, the error is printed and converted through ApiException into a model carrying a
 * code and msg. That model is logged as phase 1 and returned. Successful replies with a nonzero
 * code get a phase 2 log. Each log is followed by clearing the TidInterceptor id.
 */
package com.fensaren.data.order.repository

import bririnex.BririNexRepository
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState
import retrofit2.HttpException

suspend fun BririNexRepository.newPrintReport(params: Map<String, Any>): BaseModel<Any> {
    return try {
        bririNexApi.printReportV2(params)
    } catch (e: Throwable) {
        e.printStackTrace()
        if (e is HttpException && e.code() == 401) {
            ValidationState.setInvalid()
        }

        // wrap gives the error a type whose name is logged below next to the model's code and msg.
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

        // Non-local return from the function: the phase 2 check never sees the converted error
        // model.
        return model
    }.apply {
        // A code of 0 is the only value left unlogged; apply returns the receiver unchanged either
        // way.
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
