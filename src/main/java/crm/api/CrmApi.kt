/*
 * Retrofit service for the CRM coupon and customer endpoints; each suspend method makes one HTTP
 * call and returns the parsed BaseModel wrapper. The coupon endpoints send the header pair
 * secret:crm_marketing and url_key:domain_api_disoo, and the customer endpoints send secret:crm
 * with the same url_key. On a non-2xx reply Retrofit throws HttpException instead of returning a
 * model.
 */
package crm.api

import com.fensaren.data.crm.model.CountModel
import com.fensaren.data.crm.model.CouponDetailModel
import com.fensaren.data.crm.model.CouponListModel
import com.fensaren.data.crm.model.CouponSendListModel
import com.fensaren.data.crm.model.CustomerModel
import com.fensaren.data.crm.model.CustomerTagModel
import com.fensaren.data.crm.model.UserCouponListModel
import com.fensaren.project_common.model.BaseListModel
import com.fensaren.project_common.model.BaseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CrmApi {

    @POST("crm/marketing/v1/user_coupon/send/list")
    @Headers("secret:crm_marketing","url_key:domain_api_disoo")
    suspend fun getCouponSendList(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<CouponSendListModel>

    /**
     * QueryMap turns each entry into a query parameter. Retrofit rejects a null value with
     * IllegalArgumentException, so leave absent keys out of the map instead of passing null.
     */
    @GET("crm/marketing/v1/user_coupon/detail")
    @Headers("secret:crm_marketing","url_key:domain_api_disoo")
    suspend fun getCouponDetail(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<CouponDetailModel>

    @GET("crm/marketing/v1/user_coupon/available/count")
    @Headers("secret:crm_marketing","url_key:domain_api_disoo")
    suspend fun getAvailableCouponCount(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<CountModel>

    /**
     * The issue, list and redeem paths sit under crm/marketing/coupon/v1, unlike the
     * crm/marketing/v1 paths, so keep each segment order exactly as written.
     */
    @POST("crm/marketing/coupon/v1/user_coupon/issue")
    @Headers("secret:crm_marketing","url_key:domain_api_disoo")
    suspend fun issueCoupon(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<Any>

    @POST("crm/marketing/coupon/v1/user_coupon/list")
    @Headers("secret:crm_marketing","url_key:domain_api_disoo")
    suspend fun listUserCoupons(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<BaseListModel<UserCouponListModel>>

    @POST("crm/marketing/v1/user_coupon/query")
    @Headers("secret:crm_marketing","url_key:domain_api_disoo")
    suspend fun queryUserCoupons(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<CouponListModel>

    @GET("crm/marketing/v1/user_coupon/visit")
    @Headers("secret:crm_marketing","url_key:domain_api_disoo")
    suspend fun getCouponVisitCount(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<CountModel>

    @POST("crm/marketing/coupon/v1/user_coupon/redeem")
    @Headers("secret:crm_marketing","url_key:domain_api_disoo")
    suspend fun redeemCoupon(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<Any>

    /**
     * The orderId argument fills the {crm_user_id} path segment, and Retrofit URL-encodes it.
     */
    @GET("crm/v1/crm_user/scan_qrcode/{crm_user_id}")
    @Headers("secret:crm","url_key:domain_api_disoo")
    suspend fun scanQrcode(@Path("crm_user_id") orderId: String): BaseModel<Any>

    /**
     * The list endpoints for customers and tag options return a BaseListModel nested in BaseModel,
     * the same shape as listUserCoupons.
     */
    @POST("crm/v1/crm_user/list")
    @Headers("secret:crm","url_key:domain_api_disoo")
    suspend fun listCustomers(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<BaseListModel<CustomerModel>>

    @POST("crm/v1/user_tag/option/list")
    @Headers("secret:crm","url_key:domain_api_disoo")
    suspend fun listCustomerTagOptions(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<BaseListModel<CustomerTagModel>>

    @POST("crm/v1/user_tag/create")
    @Headers("secret:crm","url_key:domain_api_disoo")
    suspend fun createCustomerTag(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<Any>


    /**
     * Sends a typed CustomerModel body rather than a map, and the reply is parsed as a
     * CustomerModel.
     */
    @POST("crm/v1/crm_user/create")
    @Headers("secret:crm","url_key:domain_api_disoo")
    suspend fun createCustomer(@Body model: CustomerModel): BaseModel<CustomerModel>


    @GET("crm/v1/crm_user/detail")
    @Headers("secret:crm","url_key:domain_api_disoo")
    suspend fun getCustomerDetail(@Query("user_id") userId: String): BaseModel<CustomerModel>

    @GET("crm/v1/crm_user/check_coupon/query")
    @Headers("secret:crm","url_key:domain_api_disoo")
    suspend fun checkCoupon(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<Any>

    @POST("crm/v1/crm_user/associate_order/update")
    @Headers("secret:crm","url_key:domain_api_disoo")
    suspend fun updateAssociateOrder(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<Any>

    @POST("crm/v1/crm_user/associate_order/cancel")
    @Headers("secret:crm","url_key:domain_api_disoo")
    suspend fun cancelAssociateOrder(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<Any>

}
