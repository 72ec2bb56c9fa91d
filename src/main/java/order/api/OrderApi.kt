/*
 * Declares the Retrofit suspend endpoints for order work: reading POS, table, sub-order and
 * delivery order details, creating orders, adding and updating dishes, cancelling, confirming,
 * marking, refunding, counting and listing history. Retrofit generates the implementation, filling
 * @Path segments and @Query parameters into each relative URL and sending POST maps through the
 * configured converter; every response is wrapped in BaseModel. Each endpoint sends two static
 * headers, and the secret value follows the path prefix: orderpin paths send delivery and o2oms
 * paths send merchant.
 */
package order.api

import com.fensaren.data.delivery.common.model.DeliveryOrderDetailModel
import com.fensaren.data.order.model.OnlineOrderDetailModel
import com.fensaren.data.order.model.OnlineOrderListModel
import com.fensaren.data.order.model.OrderModel
import com.fensaren.data.order.model.SubOrderQuantityModel
import com.fensaren.data.order.model.confirm.OrderCalculateModel
import com.fensaren.data.order.model.confirm.OrderCreateResultModel
import com.fensaren.data.order.model.detail.PhoneParentOrderDetailModel
import com.fensaren.data.order.model.detail.PhoneSubOrderDetailModel
import com.fensaren.data.order.model.detail_v2.OpenPriceListModel
import com.fensaren.data.order.model.detail_v2.OrderDetailModel
import com.fensaren.data.order.model.detail_v2.SubOrderModel
import com.fensaren.project_common.model.BaseListModel
import com.fensaren.project_common.model.BaseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderApi {
    /**
     * 查询pos父订单详情
     */
    @GET("orderpin/order/b/v3/order/pos/detail/{dishes_order_id}")
    @Headers("secret:delivery","url_key:domain_api_disoo")
    suspend fun getPosParentOrderDetail(@Path("dishes_order_id")orderId: String, @Query("shop_id")shopId: String):BaseModel<PhoneParentOrderDetailModel>
    /**
     * 查询pos子订单信息
     */
    @GET("orderpin/order/b/v3/sub_order/detail/{sub_order_id}")
    @Headers("secret:delivery","url_key:domain_api_disoo")
    suspend fun getPosSubOrderDetail(
        @Path("sub_order_id") orderId: String,
        @Query("shop_id") shopId: String
    ): BaseModel<PhoneSubOrderDetailModel>

    /**
     * orderId fills {order_id} after URL encoding and shopId is appended as a query, so ("A1",
     * "S9") requests table_order/detail/A1?shop_id=S9; the result shares OrderDetailModel with
     * getPosOrderDetail.
     */
    @GET("orderpin/order/b/v3/order/table_order/detail/{order_id}")
    @Headers("secret:delivery","url_key:domain_api_disoo")
    suspend fun getTableOrderDetail(@Path("order_id")orderId: String, @Query("shop_id")shopId: String):BaseModel<OrderDetailModel>

    /**
     * Uses the same path as getPosParentOrderDetail but decodes into OrderDetailModel rather than
     * PhoneParentOrderDetailModel. getPosSubOrderDetail and getSubOrderDetail likewise share one
     * path with different models, so the method chosen picks the model, not the request.
     */
    @GET("orderpin/order/b/v3/order/pos/detail/{order_id}")
    @Headers("secret:delivery","url_key:domain_api_disoo")
    suspend fun getPosOrderDetail(@Path("order_id")orderId: String, @Query("shop_id")shopId: String):BaseModel<OrderDetailModel>
    /**
     * 查询子订单详情
     */
    @GET("orderpin/order/b/v3/sub_order/detail/{sub_order_id}")
    @Headers("secret:delivery","url_key:domain_api_disoo")
    suspend fun getSubOrderDetail(
        @Path("sub_order_id")orderId: String,
        @Query("shop_id")shopId: String
    ):BaseModel<SubOrderModel>

    /**
     * 更新 pos 子订单
     */
    @POST("/orderpin/order/b/v3/pos/dishes/update")
    @Headers("secret:delivery","url_key:domain_api_disoo")
    suspend fun updatePosDishes(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<Any>

    /**
     * 下单
     */
    @POST("orderpin/order/b/v3/pos/create")
    @Headers("secret:delivery","url_key:domain_api_disoo")
    suspend fun createPosOrder(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<OrderCreateResultModel>

    /**
     * 加菜
     */
    @POST("orderpin/order/b/v3/pos/add_dishes")
    @Headers("secret:delivery","url_key:domain_api_disoo")
    suspend fun addPosDishes(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<OrderCreateResultModel>

    /**
     * 更新加菜
     */
    @POST("orderpin/order/b/v3/pos/dishes/update")
    @Headers("secret:delivery","url_key:domain_api_disoo")
    suspend fun updatePosDishesItems(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<Any>
    //取消订单
    @POST("orderpin/order/b/v3/order/cancel")
    @Headers("secret:delivery","url_key:domain_api_disoo")
    suspend fun cancelOrder(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<Any>

    /**
     * Cancels through the orderpin delivery path, whereas cancelOrder uses the orderpin order path
     * and cancelSubOrder the o2oms sub-order path, so each cancel call targets a different server
     * path.
     */
    @POST("orderpin/delivery/b/v1/order/cancel")
    @Headers("secret:delivery","url_key:domain_api_disoo")
    suspend fun cancelDeliveryOrder(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<Any>

    /**
     * Takes the same kind of untyped map as createPosOrder but decodes an OrderCalculateModel
     * instead of an OrderCreateResultModel.
     */
    @POST("orderpin/order/b/v3/calculate")
    @Headers("secret:delivery","url_key:domain_api_disoo")
    suspend fun calculateOrder(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<OrderCalculateModel>

    /**
     * 查询网店订单子订单详情
     */
    @GET("o2oms/delivery/v1/order/detail/{order_id}")
    @Headers("secret:merchant","url_key:domain_api_disoo")
    suspend fun getDeliveryOrderDetail(@Path("order_id")orderId: String):BaseModel<DeliveryOrderDetailModel>

    /**
     * 查询网店父订单
     */
    @POST("o2oms/dishes_order/b/v2/parent_order/query")
    @Headers("secret:merchant","url_key:domain_api_disoo")
    suspend fun queryParentOrder(@Body params: Map<String, @JvmSuppressWildcards Any?>):BaseModel<OrderModel>
    /**
     * 查询子订单
     */
    @POST("o2oms/dishes_order/b/v2/sub_order/query")
    @Headers("secret:merchant","url_key:domain_api_disoo")
    suspend fun querySubOrder(@Body params: Map<String, @JvmSuppressWildcards Any?>):BaseModel<OrderModel>
    /**
     * 起菜
     */
    @POST("o2oms/dishes_order/b/v2/sub_order/confirm")
    @Headers("secret:merchant","url_key:domain_api_disoo")
    suspend fun confirmSubOrder(@Body params: Map<String, @JvmSuppressWildcards Any?>):BaseModel<Any>
    /**
     * 批量起菜
     */
    @POST("o2oms/dishes_order/b/v2/sub_order/batch_confirm")
    @Headers("secret:merchant","url_key:domain_api_disoo")
    suspend fun batchConfirmSubOrder(@Body params: Map<String, @JvmSuppressWildcards Any?>):BaseModel<Any>
    //取消网店子订单
    @POST("o2oms/dishes_order/b/v2/sub_order/cancel")
    @Headers("secret:merchant","url_key:domain_api_disoo")
    suspend fun cancelSubOrder(@Body params: Map<String, @JvmSuppressWildcards Any?>):BaseModel<Any>

    /**
     * 批量取消网店订单
     */
    @POST("o2oms/dishes_order/b/v2/sub_order/batch_cancel")
    @Headers("secret:merchant","url_key:domain_api_disoo")
    suspend fun batchCancelSubOrder(@Body params: Map<String, @JvmSuppressWildcards Any?>):BaseModel<Any>
    /**
     * 标记异常
     */
    @POST("o2oms/dishes_order/b/v2/sub_order/mark_abnormal")
    @Headers("secret:merchant","url_key:domain_api_disoo")
    suspend fun markSubOrderAbnormal(@Body params: Map<String, @JvmSuppressWildcards Any?>):BaseModel<Any>
    /**
     * 退款
     */
    @POST("o2oms/dishes_order/v2/refund")
    @Headers("secret:merchant","url_key:domain_api_disoo")
    suspend fun refundOrder(@Body params: Map<String, @JvmSuppressWildcards Any?>):BaseModel<Any>
    /**
     * 标记恢复
     */
    @POST("o2oms/dishes_order/b/v2/sub_order/mark_normal")
    @Headers("secret:merchant","url_key:domain_api_disoo")
    suspend fun markSubOrderNormal(@Body params: Map<String, @JvmSuppressWildcards Any?>):BaseModel<Any>

    /**
     * Counts from the posted map; countDishesOrders posts to a different gateway path yet decodes
     * the same SubOrderQuantityModel.
     */
    @POST("o2oms/dishes_order/b/v2/sub_order/count")
    @Headers("secret:merchant","url_key:domain_api_disoo")
    suspend fun countSubOrders(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<SubOrderQuantityModel>

    @POST("o2oms/o2oms-gateway/dishesOrder/v1/count")
    @Headers("secret:merchant","url_key:domain_api_disoo")
    suspend fun countDishesOrders(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<SubOrderQuantityModel>

    /**
     * History is requested with a POST map rather than query parameters, and the result decodes as
     * OnlineOrderListModel.
     */
    @POST("o2oms/delivery/v1/order/history/list")
    @Headers("secret:merchant","url_key:domain_api_disoo")
    suspend fun getDeliveryOrderHistory(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<OnlineOrderListModel>

    /**
     * Uses the same path as getDeliveryOrderDetail but decodes into OnlineOrderDetailModel instead
     * of DeliveryOrderDetailModel. Neither o2oms detail call sends a shop id, unlike the orderpin
     * detail calls.
     */
    @GET("o2oms/delivery/v1/order/detail/{order_id}")
    @Headers("secret:merchant","url_key:domain_api_disoo")
    suspend fun getOnlineOrderDetail(@Path("order_id") orderId: String): BaseModel<OnlineOrderDetailModel>

    /**
     * Here order_id is a query parameter rather than a path segment, so ("A1", "S9") requests
     * open_price/list/?order_id=A1&shop_id=S9; the list arrives wrapped twice, with BaseListModel
     * inside BaseModel.
     */
    @GET("orderpin/order/b/v3/order/open_price/list/")
    @Headers("secret:delivery","url_key:domain_api_disoo")
    suspend fun getOpenPriceList(@Query("order_id")orderId: String, @Query("shop_id")shopId: String):BaseModel<BaseListModel<OpenPriceListModel>>
}
