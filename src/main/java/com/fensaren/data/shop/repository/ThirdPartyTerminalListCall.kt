/*
 * Lists third-party terminals for a shop on a given platform. The query map is built inside the
 * guarded block and sent through shopRepository.shopApi.listThirdPartyTerminals. Because the map
 * is built inside the try, a failure there also ends in onError and returns an error model. A 401
 * marks ValidationState invalid, exceptions are logged as phase 1, and non-zero codes are logged
 * as phase 2 before the reply is returned.
 */
package com.fensaren.data.shop.repository

import com.fensaren.data.checkout.model.ThirdPartyTerminalListModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import retrofit2.HttpException
import network.api2.ValidationState

internal class ThirdPartyTerminalListCall(
    private val platform: String,
    private val shopId: String,
    private val terminalId: String?,
    private val posId: String?,
    val shopRepository: ShopRepository,
) {

    suspend operator fun invoke(): BaseModel<ThirdPartyTerminalListModel> {
        // Only building the params and the request are guarded; failures while logging a non-zero code propagate
        val response = try {
            // platform and shop_id are always sent. The two optional ids are added only when they
            // are non-null, so a null is left out of the map instead of being sent. Example:
            // terminalId null and posId "P7" gives the keys platform, shop_id and pos_id.
            val params: MutableMap<String, Any> = mutableMapOf(
                "platform" to platform,
                "shop_id" to shopId
            )
            terminalId?.let { params["terminal_id"] = it }
            posId?.let { params["pos_id"] = it }

            shopRepository.shopApi.listThirdPartyTerminals(params)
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
            TidInterceptor.clearTid()
        }

        return response
    }

    /**
     * Runs inside the catch of invoke. It applies the 401 side effect, wraps the failure, logs it,
     * and returns the typed error model.
     */
    private fun onError(term: Throwable):BaseModel<ThirdPartyTerminalListModel> {
        term.printStackTrace()
        val isHttp = term is HttpException
        if (isHttp && (term as HttpException).code() == 401) {
            ValidationState.setInvalid()
        }

        val exc = ApiException.wrap(term)
        // The error model is typed as ThirdPartyTerminalListModel, so failures reach the caller in
        // the same shape as a normal reply.
        val errResponse = exc.toResponse<ThirdPartyTerminalListModel>()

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
        // The id is cleared only after the log entry has captured it, the same order as the
        // non-zero-code path in invoke.
        TidInterceptor.clearTid()

        return errResponse
    }
}
