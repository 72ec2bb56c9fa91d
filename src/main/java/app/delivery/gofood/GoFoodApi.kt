/*
 * Retrofit suspend declarations for the go_food calls. Every call except requestOrderListPage
 * carries the same fixed header pair. Ids mostly travel in the path and inputs as map bodies.
 * Results come in several wrappers: BaseModel, GoFoodBaseModel, GoFoodCheckValidateModel, a bare
 * model, or a raw ResponseBody that the caller parses. A non-2xx response makes a call throw
 * HttpException instead of returning any of these.
 */
package app.delivery.gofood

import com.fensaren.data.delivery.go_food.model.DeliveryPlatformStatusModel
import com.fensaren.data.delivery.go_food.model.GoFoodBaseModel
import com.fensaren.data.delivery.go_food.model.GoFoodCheckValidateModel
import com.fensaren.data.delivery.go_food.model.GoFoodValidateModel
import com.fensaren.data.delivery.go_food.model.MerchantConfigModel
import com.fensaren.data.delivery.go_food.model.OpenCloseModel
import com.fensaren.data.delivery.go_food.model.OpenStatusModel
import com.fensaren.data.delivery.go_food.model.OrderListPushModel
import com.fensaren.data.delivery.go_food.model.PreparedModel
import com.fensaren.data.delivery.go_food.model.RejectModel
import com.fensaren.data.delivery.go_food.model.RejectRequestModel
import com.fensaren.data.delivery.go_food.model.UserConfigModel
import com.fensaren.project_common.model.BaseModel
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * GoFood calls (go_food requests and continuations); orderpin delivery paths, so they send secret:delivery.
 * requestOrderListPage follows the next_page URL as given.
 */
interface GoFoodApi {
    /**
     * region is added as a URL-encoded query parameter.
     */
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @GET("orderpin/delivery/v1/platform/status")
    suspend fun deliveryPlatformStatus(@Query("region") region: String): BaseModel<DeliveryPlatformStatusModel>

    /**
     * Sending and resending decode into GoFoodBaseModel rather than BaseModel, so the caller reads
     * the result through that wrapper.
     */
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("orderpin/delivery/v1/go_food/user/otp/send")
    suspend fun sendValidateCode(@Body params: Map<String, @JvmSuppressWildcards Any>): GoFoodBaseModel<GoFoodValidateModel>

    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("orderpin/delivery/v1/go_food/user/otp/resend")
    suspend fun reSendValidateCode(@Body params: Map<String, @JvmSuppressWildcards Any>): GoFoodBaseModel<GoFoodValidateModel>

    /**
     * The code check and the token refresh both decode into GoFoodCheckValidateModel<Any>, which
     * leaves the payload untyped.
     */
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("orderpin/delivery/v1/go_food/user/otp/check")
    suspend fun checkValidateCode(@Body params: Map<String, @JvmSuppressWildcards Any>): GoFoodCheckValidateModel<Any>

    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("orderpin/delivery/v1/go_food/user/token/refresh")
    suspend fun refreshToken(@Body params: Map<String, @JvmSuppressWildcards Any>): GoFoodCheckValidateModel<Any>

    /**
     * The two config reads take no parameters and decode straight into their model with no outer
     * wrapper.
     */
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @GET("orderpin/delivery/v1/go_food/user/config")
    suspend fun userConfig(): UserConfigModel

    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @GET("orderpin/delivery/v1/go_food/merchant/config")
    suspend fun merchantConfig(): MerchantConfigModel

    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @GET("orderpin/delivery/v1/go_food/shop/{shop_id}/open_status")
    suspend fun openStatus(@Path("shop_id") shopId: String): OpenStatusModel

    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("orderpin/delivery/v1/go_food/shop/{shop_id}/status/update")
    suspend fun updateShopStatus(
        @Path("shop_id") shopId: String,
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): OpenCloseModel

    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("orderpin/delivery/v1/go_food/order/{order_id}/accept")
    suspend fun acceptOrder(@Path("order_id") orderId: String): RejectModel

    /**
     * The reject body is a typed RejectRequestModel rather than a map, so its fields follow that
     * class's serialized form. The answer uses the same RejectModel as acceptOrder.
     */
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("orderpin/delivery/v1/go_food/order/{order_id}/reject")
    suspend fun rejectOrder(@Path("order_id") orderId: String, @Body params: RejectRequestModel): RejectModel

    /**
     * readyOrder and readyDeliveryOrder differ only in path, order/{id}/ready versus
     * order/{id}/delivery/ready, and both decode into PreparedModel.
     */
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("orderpin/delivery/v1/go_food/order/{order_id}/ready")
    suspend fun readyOrder(
        @Path("order_id") orderId: String,
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): PreparedModel

    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("orderpin/delivery/v1/go_food/order/{order_id}/delivery/ready")
    suspend fun readyDeliveryOrder(
        @Path("order_id") orderId: String,
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): PreparedModel

    /**
     * The detail arrives as a raw ResponseBody that Retrofit doesn't decode; the caller must read
     * it and close it.
     */
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @GET("orderpin/delivery/v1/go_food/order/{order_id}")
    suspend fun fetchOrderDetail(@Path("order_id") orderId: String): ResponseBody

    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @GET("orderpin/delivery/v1/go_food/order/driver_time")
    suspend fun fetchDriverTimeOrders(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): ResponseBody

    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("orderpin/delivery/v1/go_food/order/driver_time/push")
    suspend fun pushDriverTime(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<Any>

    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("orderpin/delivery/v1/go_food/order/detail/push")
    suspend fun pushOrderDetail(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<Any>

    /**
     * Only this push accepts null values in its map; the other pushes take non-null maps.
     */
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("orderpin/delivery/v1/go_food/order/list/push")
    suspend fun pushOrderList(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<OrderListPushModel>

    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("orderpin/delivery/v1/go_food/order/list/sync/query")
    suspend fun querySyncOrderList(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<OrderListPushModel>

    @GET
    suspend fun requestOrderListPage(@Url pageUrl: String): ResponseBody
}
