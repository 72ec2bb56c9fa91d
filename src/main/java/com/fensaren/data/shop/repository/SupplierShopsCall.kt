/*
 * Fetches the shops of one supplier by passing supplierId to
 * shopRepository.shopApi.querySupplierShops. It returns a BaseModel<SupplierShopsModel> on both
 * success and failure. invoke runs the request and onError maps any thrown failure to a typed
 * error model. Both kinds of failure are force-logged under tag apiErrorHandler, with phase 1 for
 * exceptions and phase 2 for non-zero codes.
 */
package com.fensaren.data.shop.repository

import com.fensaren.data.shop.model.SupplierShopsModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import retrofit2.HttpException
import network.api2.ValidationState

internal class SupplierShopsCall(val shopRepository: ShopRepository, val supplierId : String) {

    suspend operator fun invoke(): BaseModel<SupplierShopsModel> {
        // Only the request itself is guarded; failures while logging a non-zero code propagate
        val response = try {
            shopRepository.shopApi.querySupplierShops(supplierId)
        } catch (term: Throwable) {
            return onError(term)
        }

        // A non-zero code is not turned into an exception. The full reply, including its data,
        // goes into the log and then back to the caller.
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

    private fun onError(term: Throwable): BaseModel<SupplierShopsModel> {
        term.printStackTrace()
        // isHttp is computed once and reused for the 401 check and for the e.code log entry.
        val isHttp = term is HttpException
        if (isHttp && (term as HttpException).code() == 401) {
            ValidationState.setInvalid()
        }

        val exc = ApiException.wrap(term)
        // The type argument makes the error model match the return type of invoke, so callers get
        // a BaseModel<SupplierShopsModel> on success and on failure.
        val errResponse = exc.toResponse<SupplierShopsModel>()

        // The log keeps class names, not exception messages. For example, an exception with no
        // cause logs cause as the text null.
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
