/*
 * Wraps the online-payment API calls used around checkout, each passing its arguments straight to
 * OnlinePayApi inside apiErrorHandler. Only preCheckout interprets the response, turning its code
 * into a Kotlin Result with typed exceptions. The other methods return the wrapped BaseModel
 * unchanged for the caller to inspect. The class holds no state beyond the injected API, so its
 * calls need no particular order.
 */
package com.fensaren.data.online_pay.repository

import api.OnlinePayApi
import com.blankj.utilcode.util.StringUtils
import com.fensaren.data.checkout.exception.CheckoutSplitResponseDishesErrorException
import com.fensaren.data.checkout.model.CheckoutRecordList
import com.fensaren.data.online_pay.model.CreateOnlinePayModel
import com.fensaren.data.online_pay.model.PaymentChannelModel
import com.fensaren.data.online_pay.model.PaymentDirectResultModel
import com.fensaren.data.online_pay.model.PreCheckoutModel
import com.fensaren.data.online_pay.model.QueryOnlinePayModel
import com.fensaren.data.order.exception.OrderStatusAbnormalException
import com.fensaren.data.order.exception.PaymentFailedException
import com.fensaren.module_data.R
import com.fensaren.project_common.model.BaseListModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.CommonApiException
import com.fensaren.project_common.net.apiErrorHandler

class OnlinePayRepository(private val onlinePayApi: OnlinePayApi) {

    suspend fun preCheckout(checkoutParams: Map<String, Any>): Result<PreCheckoutModel> {
        val result = apiErrorHandler { onlinePayApi.preCheckout(checkoutParams) }
        val data = result.data
        // Map backend error codes to typed failures
        return when {
            // Success needs both code 0 and a non-null data payload; code 0 with null data falls
            // through to the else branch and yields CommonApiException.
            result.code == 0 && data != null -> Result.success(data)
            result.code == 12009 -> Result.failure(OrderStatusAbnormalException())
            // Even on this failure the payload may carry errorDishesItems; if data is null, the
            // exception receives null.
            result.code == 12018 -> Result.failure(CheckoutSplitResponseDishesErrorException(result.data?.errorDishesItems))
            // Both codes share one exception type, carrying the server's reason text as its
            // message.
            result.code == 21011 || result.code == 21012 -> Result.failure(PaymentFailedException(result.reason))
            // Here the message comes from a local string resource rather than the server's reason.
            result.code == 1014 -> Result.failure(PaymentFailedException(StringUtils.getString(R.string.ongoing_transaction_tips)))
            else -> Result.failure(CommonApiException())
        }
    }

    suspend fun createOnlinePay(params: Map<String, Any>): BaseModel<CreateOnlinePayModel> {
        return apiErrorHandler { onlinePayApi.createOnlinePay(params) }
    }

    suspend fun getPaymentChannel(shopId: String, channelType: String, language: String): BaseModel<BaseListModel<PaymentChannelModel>> {
        return apiErrorHandler { onlinePayApi.getPaymentChannel(shopId, channelType, language) }
    }

    suspend fun getPaymentDirectResult(
        id: String,
        shopId: String,
        preCheckoutId: String
    ): BaseModel<PaymentDirectResultModel> {
        // Builds the request body from the three arguments under fixed snake_case keys, so callers
        // need not know the wire names.
        return apiErrorHandler { onlinePayApi.getPaymentDirectResult(mapOf("order_id" to id, "shop_id" to shopId, "pre_checkout_id" to preCheckoutId)) }
    }

    suspend fun preCheckoutDetail(
        params: Map<String, Any>
    ): BaseModel<CheckoutRecordList> {
        return apiErrorHandler { onlinePayApi.preCheckoutDetail(params) }
    }

    suspend fun printPrePaid(
        params: Map<String, Any>
    ): BaseModel<PreCheckoutModel> {
        return apiErrorHandler { onlinePayApi.printPrePaid(params) }
    }

    suspend fun queryOnlinePay(
        params: Map<String, Any>
    ): BaseModel<QueryOnlinePayModel> {
        return apiErrorHandler { onlinePayApi.queryOnlinePay(params) }
    }
}
