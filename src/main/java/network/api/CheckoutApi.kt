/*
 * Retrofit service for checkout: each suspend method becomes one HTTP request built from a body
 * map or from path and query values, and its response is parsed into a BaseModel of the named
 * result type. The interface keeps no state, so nothing here orders the calls; for example,
 * lockEcr and unlockEcr are two separate requests.
 */
package network.api

import com.fensaren.data.checkout.model.BillCheckoutResultModel
import com.fensaren.data.checkout.model.CheckoutDetail
import com.fensaren.data.checkout.model.DaldeVoModel
import com.fensaren.data.checkout.model.CheckoutSplitResultModel
import com.fensaren.data.checkout.model.DictQueryModel
import com.fensaren.data.checkout.model.PreOfflineCheckout
import com.fensaren.data.checkout.model.SplitCheckoutResultModel
import com.fensaren.data.order.model.detail_v4.OrderOperationModel
import com.fensaren.project_common.model.BaseListModel
import com.fensaren.project_common.model.BaseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Keeps Map<String, Any> parameters free of JVM wildcards, so Retrofit reflects a plain
 * Map<String, Object> type.
 */
@JvmSuppressWildcards
interface CheckoutApi {

    /**
     * queryDict alone sends secret:merchant; every other method here sends secret:delivery.
     */
    @Headers(
        "secret:merchant",
        "url_key:domain_api_disoo"
    )
    @POST("o2oms/dict/v1/query")
    suspend fun queryDict(@Body params: Map<String, Any>): BaseModel<DictQueryModel>

    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    @POST("orderpin/order/b/v3/split_checkout_bill/checkout")
    suspend fun checkoutSplitBill(@Body params: Map<String, Any>): BaseModel<BillCheckoutResultModel>

    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    @POST("orderpin/order/b/v1/order_status_flow/operate_status")
    suspend fun getOperateStatus(@Body params: Map<String, Any>): BaseModel<OrderOperationModel>

    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    /**
     * Same endpoint as splitCheckoutSummary below; the two differ only in which model the response
     * body is read into.
     */
    @POST("orderpin/order/b/v3/split_checkout")
    suspend fun splitCheckout(@Body params: Map<String, Any>): BaseModel<SplitCheckoutResultModel>

    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    @POST("orderpin/order/b/v3/split_checkout")
    suspend fun splitCheckoutSummary(@Body params: Map<String, Any>): BaseModel<CheckoutSplitResultModel>

    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * in the base URL, unlike the relative paths above.
     */
    @POST("/orderpin/order/b/v3/checkout/ecr/lock")
    suspend fun lockEcr(@Body params: Map<String, Any>): BaseModel<Any>

    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    @POST("orderpin/order/b/v1/pre_checkout/checkout")
    suspend fun checkoutPreOffline(@Body params: Map<String, Any>): BaseModel<PreOfflineCheckout>

    /**
     * Annotation order has no effect here; this path is also root-relative.
     */
    @POST("/orderpin/order/b/v3/checkout/ecr/unlock")
    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    suspend fun unlockEcr(@Body params: Map<String, Any>): BaseModel<Any>

    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    /**
     * orderId fills the path segment, URL-encoded by Retrofit; shopId is appended as a query
     * parameter.
     */
    @GET("orderpin/order/b/v3/checkout_record/list/{order_id}")
    suspend fun listCheckoutRecords(
        @Path("order_id") orderId: String,
        @Query("shop_id") shopId: String
    ): BaseModel<BaseListModel<DaldeVoModel>>

    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    @POST("orderpin/order/b/v3/printer/order_detail/query")
    suspend fun queryPrinterOrderDetail(@Body params: Map<String, Any>): BaseModel<CheckoutDetail>
}
