/*
 * Retrofit suspend declarations, each carrying the same fixed header pair and returning its data
 * inside BaseModel. All of them except getPaymentChannel POST a map body, and its values must be
 * non-null because the value type is Any. A non-2xx response makes these calls throw HttpException
 * instead of returning a BaseModel.
 */
package api

import com.fensaren.data.checkout.model.CheckoutRecordList
import com.fensaren.data.online_pay.model.CreateOnlinePayModel
import com.fensaren.data.online_pay.model.OnlinePayRecordListModel
import com.fensaren.data.online_pay.model.PaymentChannelModel
import com.fensaren.data.online_pay.model.PaymentDirectResultModel
import com.fensaren.data.online_pay.model.PreCheckoutModel
import com.fensaren.data.online_pay.model.QueryOnlinePayModel
import com.fensaren.project_common.model.BaseListModel
import com.fensaren.project_common.model.BaseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Online pay and pre-checkout: a pre-checkout locks the amount of a (split) bill before an
 * e-wallet or card payment, the payment itself is created and queried by its record, and the
 * records of an order's payments are listed.
 */
interface OnlinePayApi {
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("orderpin/order/b/v1/pre_checkout/checkout")
    suspend fun preCheckout(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<PreCheckoutModel>

    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("payment/v1/online_pay/create")
    suspend fun createOnlinePay(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<CreateOnlinePayModel>

    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @GET("payment/v1/payment_channel/list")
    suspend fun getPaymentChannel(
        @Query("shop_id") shopId: String,
        @Query("channel_type") channelType: String,
        @Query("language") language: String
    ): BaseModel<BaseListModel<PaymentChannelModel>>

    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("payment/v1/online_pay/direct_result")
    suspend fun getPaymentDirectResult(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<PaymentDirectResultModel>

    /**
     * The detail call decodes into CheckoutRecordList, not PreCheckoutModel like the other
     * pre_checkout calls.
     */
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("orderpin/order/b/v1/pre_checkout/detail")
    suspend fun preCheckoutDetail(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<CheckoutRecordList>

    /**
     * The print call shares PreCheckoutModel with preCheckout even though its path differs.
     */
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("orderpin/order/b/v1/pre_checkout/print")
    suspend fun printPrePaid(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<PreCheckoutModel>

    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("payment/v1/online_pay/query")
    suspend fun queryOnlinePay(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<QueryOnlinePayModel>

    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("payment/v1/online_pay/record/list")
    suspend fun getRecordList(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<OnlinePayRecordListModel>
}
