/*
 * Sends one initOperateSetting request with the caller's params map through shopRepository.shopApi
 * and returns a BaseModel rather than throwing when the request itself fails. A thrown failure
 * goes to onError, which turns it into an error model. A reply whose code is not 0 is logged as
 * phase 2 and then returned unchanged. Both error paths put the TidInterceptor id into the log
 * entry before clearing it.
 */
package com.fensaren.data.shop.repository

import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import retrofit2.HttpException
import network.api2.ValidationState

internal class InitShopOperateSettingCall(val shopRepository: ShopRepository, val params: Map<String, Any?>) {

    suspend operator fun invoke(): BaseModel<Any> {
        // Only the request itself is guarded; failures while logging a non-zero code propagate
        val response = try {
            shopRepository.shopApi.initOperateSetting(params)
        } catch (term: Throwable) {
            return onError(term)
        }

        // A code of 0 counts as success. Such a reply is returned untouched, nothing is logged,
        // and the id is not cleared.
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

        return response
    }

    private fun onError(term: Throwable): BaseModel<Any> {
        term.printStackTrace()
        val isHttp = term is HttpException
        // Only an HTTP 401 marks ValidationState invalid. For example, a 500 or a non-HTTP
        // exception is only wrapped and logged.
        if (isHttp && (term as HttpException).code() == 401) {
            ValidationState.setInvalid()
        }

        val exc = ApiException.wrap(term)
        val errResponse = exc.toResponse<Any>()

        MBLogUtils.log(
            tag = "apiErrorHandler",
            data = mapOf(
                "phase" to 1,
                "exception" to term.javaClass.simpleName,
                "e.code" to if (isHttp) (term as HttpException).code() else "",
                "code" to errResponse.code,
                "msg" to errResponse.msg,
                "type" to exc.type.name,
                "cause" to (term.cause?.javaClass?.simpleName ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),
            ),
            force = true,
        )
        TidInterceptor.clearTid()

        return errResponse
    }
}
