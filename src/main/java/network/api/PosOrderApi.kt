/*
 * Retrofit service for point-of-sale orders: creating an order, splitting its checkout and
 * fetching its detail, each as one suspend request returning a BaseModel-wrapped result.
 */
package network.api

import com.fensaren.data.checkout.model.SplitCheckoutResultModel
import com.fensaren.data.order.model.confirm.OrderCreateResultModel
import com.fensaren.data.order.model.detail_v2.OrderDetailModel
import com.fensaren.project_common.model.BaseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@JvmSuppressWildcards
interface PosOrderApi {

    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    @POST("orderpin/order/b/v3/pos/create")
    suspend fun createPosOrder(@Body params: Map<String, Any>): BaseModel<OrderCreateResultModel>

    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    /**
     * Same path and result type as CheckoutApi.splitCheckout, so either interface reaches the same
     * endpoint.
     */
    @POST("orderpin/order/b/v3/split_checkout")
    suspend fun splitCheckoutOrder(@Body params: Map<String, Any>): BaseModel<SplitCheckoutResultModel>

    /**
     * order_id is substituted into the path and shop_id is added as a query parameter.
     */
    @GET("orderpin/order/b/v3/order/pos/detail/{order_id}")
    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    suspend fun getPosOrderDetail(
        @Path("order_id") orderId: String,
        @Query("shop_id") shopId: String
    ): BaseModel<OrderDetailModel>
}
