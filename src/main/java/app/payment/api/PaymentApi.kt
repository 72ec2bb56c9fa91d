/*
 * Retrofit interface with two suspend POST endpoints for subscription payments. Both send an
 * untyped map as the JSON body and carry the same two static headers. @JvmSuppressWildcards keeps
 * the body type as Map<String, Object> so that Retrofit accepts it.
 */
package app.payment.api

import com.fensaren.data.subscription.model.SubscriptionOrderModel
import com.fensaren.project_common.model.BaseModel
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface PaymentApi {
    @Headers(
        "secret:subscription",
        "url_key:domain_api_disoo"
    )
    @POST("payment/v1/pay")
    suspend fun pay(
        @Body params: Map<String, @JvmSuppressWildcards Any?>,
    ): BaseModel<SubscriptionOrderModel>

    /**
     * 通知服务器 Google Play 支付完成
     * POST payment/v1/app_notify/google
     */
    @Headers(
        "secret:subscription",
        "url_key:domain_api_disoo"
    )
    @POST("payment/v1/app_notify/google")
    suspend fun notifyGooglePayment(
        @Body params: Map<String, @JvmSuppressWildcards Any?>,
    ): BaseModel<Any>
}
