/*
 * Declares Retrofit endpoints for reports, order summaries, dish sales, attendance and push
 * configuration. Each endpoint is a suspend call that either posts a parameter map or fills a shop
 * id path segment, and decodes the reply into a BaseModel wrapping a model type. Callers build the
 * body maps themselves, so the keys each endpoint expects are defined by the callers, not here.
 * Every method sends two fixed headers: the orderpin paths send secret:delivery, the o2oms paths
 * send secret:merchant, and all share the same url_key. The interface holds no state, and its
 * calls may be made in any order.
 */
package app.report.api

import com.fensaren.data.report.model.AttendanceListModel
import com.fensaren.data.report.model.DishDetailReportModel
import com.fensaren.data.report.model.InStoreCompletedOrderSummary
import com.fensaren.data.report.model.InStoreOngoingSummary
import com.fensaren.data.report.model.InStoreOrderDetailModel
import com.fensaren.data.report.model.MultiEmailSendSettingModel
import com.fensaren.data.report.model.OnlineCompletedOrderSummary
import com.fensaren.data.report.model.OnlineOngoingSummary
import com.fensaren.data.report.model.OrderReportByDimensionTypeModel
import com.fensaren.data.report.model.PaymentReportModel
import com.fensaren.data.report.model.ReportPrintDataModel
import com.fensaren.data.report.model.ReportPushConfigModel
import com.fensaren.data.report.model.ShopOrderDetailReportModel
import com.fensaren.data.report.model.ShopOrderReportModel
import com.fensaren.data.report.model.ShopReportSettingModel
import com.fensaren.data.report.model.SpecialOperationReportModel
import com.fensaren.data.report.model.TopDishCategoryDetailReportModel
import com.fensaren.data.report.model.TopDishCategoryReportModel
import com.fensaren.data.report.model.TopDishDetailReportModel
import com.fensaren.data.report.model.TopDishReportModel
import com.fensaren.project_common.model.BaseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit generates the implementation from these annotations. Because the methods are suspend
 * functions returning the body type, a non-2xx response throws HttpException instead of returning
 * a BaseModel, so callers need to catch around each call.
 */
interface ReportApi {
    /**
     * The map body is serialized by whichever converter is registered on the Retrofit instance
     * that creates this interface. JvmSuppressWildcards keeps the Java parameter type as
     * Map<String, Object> instead of the wildcard form Kotlin would otherwise emit for Retrofit's
     * reflection to see.
     */
    @POST("orderpin/report/v1/dishes_sales/in_store/summary")
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    suspend fun fetchTopDishSummary(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<TopDishReportModel>

    @POST("orderpin/report/v2/in_store/order/detail")
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    suspend fun fetchInStoreOrderDetail(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<InStoreOrderDetailModel>

    @POST("o2oms/merchant/v2/shop_statistics/history_dishes_sales_data/query")
    @Headers("secret:merchant", "url_key:domain_api_disoo")
    suspend fun fetchTopDishDetail(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<TopDishDetailReportModel>

    @POST("orderpin/report/v1/dishes_category_sales/in_store/summary")
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    suspend fun fetchTopDishCategorySummary(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<TopDishCategoryReportModel>

    @POST("orderpin/report/v1/income/summary")
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    suspend fun fetchPaymentReport(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<PaymentReportModel>

    /**
     * The payload type is left as Any, so the reply body is not decoded into a specific model, and
     * callers should rely only on the BaseModel wrapper.
     */
    @POST("orderpin/report/v2/attendance/email")
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    suspend fun sendAttendanceEmail(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<Any>

    @POST("orderpin/report/v1/order/dimension_summary")
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    suspend fun fetchOrderReportByDimension(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<OrderReportByDimensionTypeModel>

    @POST("o2oms/merchant/v2/shop_statistics/history_dishes_sales_detail/query")
    @Headers("secret:merchant", "url_key:domain_api_disoo")
    suspend fun fetchDishDetailReport(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<DishDetailReportModel>

    /**
     * This uses the same GET path as fetchReportPushConfig below, but decodes the reply into
     * MultiEmailSendSettingModel here and into ReportPushConfigModel there, so a change to that
     * endpoint's payload affects both models.
     */
    @GET("orderpin/report/v1/push_config/{shop_id}")
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    suspend fun fetchMultiEmailSendSetting(@Path("shop_id") shopId: String): BaseModel<MultiEmailSendSettingModel>

    /**
     * Posts a push configuration update, and the reply payload stays untyped as Any, like the
     * other write calls.
     */
    @POST("orderpin/report/v1/push_config/update")
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    suspend fun updatePushConfig(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<Any>

    /**
     * The in-store ongoing and completed summaries live under orderpin/report/v2/in_store, while
     * the online counterparts below use orderpin/delivery/v2/report, so the two families are
     * routed and versioned separately.
     */
    @POST("orderpin/report/v2/in_store/order/ongoing/summary")
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    suspend fun fetchInStoreOngoingSummary(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<InStoreOngoingSummary>

    @POST("o2oms/merchant/v2/shop_statistics/history_dishes_category_sales_data/query")
    @Headers("secret:merchant", "url_key:domain_api_disoo")
    suspend fun fetchTopDishCategoryDetail(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<TopDishCategoryDetailReportModel>

    @POST("orderpin/merchant_operation/v1/report_setting/uniform_cycle_time")
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    suspend fun fetchShopReportSetting(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<ShopReportSettingModel>

    /**
     * The shopId is inserted as the {shop_id} path segment, and Retrofit URL-encodes it because
     * encoded is left at its default of false.
     */
    @GET("orderpin/report/v1/push_config/{shop_id}")
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    suspend fun fetchReportPushConfig(@Path("shop_id") shopId: String): BaseModel<ReportPushConfigModel>

    @POST("orderpin/delivery/v2/report/order/completed/summary")
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    suspend fun fetchOnlineCompletedOrderSummary(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<OnlineCompletedOrderSummary>

    @POST("orderpin/report/v1/order/statistic")
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    suspend fun fetchShopOrderDetailReport(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<ShopOrderDetailReportModel>

    @POST("orderpin/report/v2/report/print/query")
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    suspend fun fetchReportPrintData(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<ReportPrintDataModel>

    @POST("orderpin/delivery/v2/report/order/ongoing/summary")
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    suspend fun fetchOnlineOngoingSummary(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<OnlineOngoingSummary>

    @POST("orderpin/report/v2/attendance/list")
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    suspend fun fetchAttendanceList(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<AttendanceListModel>

    @POST("orderpin/report/v2/in_store/order/completed/summary")
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    suspend fun fetchInStoreCompletedSummary(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<InStoreCompletedOrderSummary>

    /**
     * This posts to report/push under v1 with no shop id path segment, so the body map alone
     * determines what is pushed, and the reply is untyped.
     */
    @POST("orderpin/report/v1/report/push")
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    suspend fun pushReport(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<Any>

    @POST("orderpin/report/v1/order/summary")
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    suspend fun fetchShopOrderReport(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<ShopOrderReportModel>

    /**
     * Together with fetchShopOrderReport and the dimension_summary call above, this queries the
     * sibling v1 order summaries, and each returns its own model type.
     */
    @POST("orderpin/report/v1/order/operation_summary")
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    suspend fun fetchSpecialOperationReport(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<SpecialOperationReportModel>
}
