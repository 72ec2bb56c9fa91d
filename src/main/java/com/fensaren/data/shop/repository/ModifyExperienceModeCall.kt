/*
 * Posts an experience-mode update for the given action and params through
 * shopRepository.experienceModeApi. It returns the server's BaseModel or, if the call throws, an
 * error model built by onError. The action string and params map are passed to the API unchanged.
 * Replies with a non-zero code are logged under phase 2 and still returned, so the caller has to
 * check code itself.
 */
package com.fensaren.data.shop.repository

import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import retrofit2.HttpException
import network.api2.ValidationState

internal class ModifyExperienceModeCall(val shopRepository: ShopRepository, val action: String, val params: Map<String, Any?>) {

    suspend operator fun invoke(): BaseModel<Any> {
        // Only the request itself is guarded; failures while logging a non-zero code propagate
        val response = try {
            shopRepository.experienceModeApi.updateExperienceMode(action, params)
        } catch (term: Throwable) {
            return onError(term)
        }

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
            // The order matters here: fetchTid has already been read into the log entry before the
            // id is cleared.
            TidInterceptor.clearTid()
        }

        return response
    }

    private fun onError(term: Throwable): BaseModel<Any> {
        // The stack trace is printed first, for every thrown failure, including a 401.
        term.printStackTrace()
        val isHttp = term is HttpException
        if (isHttp && (term as HttpException).code() == 401) {
            ValidationState.setInvalid()
        }

        // The returned model comes from the wrapped exception. Its code and msg are the ones
        // logged below, while the raw HTTP status goes under e.code.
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
