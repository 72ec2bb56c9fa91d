/*
 * Retrofit service for offline card payments and the Stripe Terminal connection token; each
 * suspend method issues one request and parses the reply into a BaseModel. Device listing and
 * status checks are GETs keyed by path ids, while paying, querying and switching devices POST a
 * map built by the caller.
 */
package network.api

import com.fensaren.data.checkout.model.CheckoutOfflinePayResultModel
import com.fensaren.data.checkout.model.PayDeviceListModel
import com.fensaren.data.checkout.model.PollingBraneToResultModel
import com.fensaren.data.checkout.model.StripeConnectionTokenModel
import com.fensaren.project_common.model.BaseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@JvmSuppressWildcards
interface PaymentApi {

    /**
     * If isCheckConnect is null, Retrofit leaves the is_check_connect parameter out of the URL
     * entirely.
     */
    @GET("payment/v1/offline_pay/device/list/{shop_id}")
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    suspend fun listPayDevices(
        @Path("shop_id") shopId: String,
        @Query("platform") platform: String,
        @Query("method") method: String,
        @Query("is_check_connect") isCheckConnect: Boolean?
    ): BaseModel<PayDeviceListModel>

    @GET("payment/v1/offline_pay/pay_status/check/{pre_checkout_id}")
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    suspend fun checkPayStatus(
        @Path("pre_checkout_id") preCheckoutId: String,
        @Query("shop_id") shopId: String
    ): BaseModel<PollingBraneToResultModel>

    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    @POST("payment/v1/offline_pay/query")
    suspend fun queryOfflinePay(@Body params: Map<String, Any>): BaseModel<CheckoutOfflinePayResultModel>

    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    @POST("payment/v1/offline_pay")
    suspend fun offlinePay(@Body params: Map<String, Any>): BaseModel<CheckoutOfflinePayResultModel>

    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    /**
     * The result is typed as Any, so callers get the envelope with no typed payload.
     */
    @POST("payment/v1/offline_pay/change_device")
    suspend fun changePayDevice(@Body params: Map<String, Any>): BaseModel<Any>

    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    /**
     * A POST with no body; shop_id travels only in the query string.
     */
    @POST("payment/v1/stripe_terminal/connection_token")
    suspend fun getStripeConnectionToken(@Query("shop_id") shopId: String): BaseModel<StripeConnectionTokenModel>
}
