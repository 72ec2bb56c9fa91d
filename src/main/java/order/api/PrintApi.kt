/*
 * Declares Retrofit suspend POST endpoints that trigger printing of delivery orders, dishes
 * orders, labels and reports, plus one that lists cloud printers as a BririNexListModel. Each
 * takes an untyped map body and the same static secret and url_key headers as OrderApi, with
 * merchant for o2oms paths and delivery for orderpin paths.
 */
package order.api

import com.fensaren.data.order.model.cloud_print.BririNexListModel
import com.fensaren.project_common.model.BaseModel
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface PrintApi {

    /**
     * Unlike the OrderApi bodies, these maps declare non-null values, so the compiler rejects a
     * null entry and callers must omit it instead.
     */
    @POST("o2oms/delivery/v1/order/print")
    @Headers("secret:merchant","url_key:domain_api_disoo")
    suspend fun printDeliveryOrder(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<Any>

    @POST("o2oms/dishes_order/v2/order/print")
    @Headers("secret:merchant","url_key:domain_api_disoo")
    suspend fun printDishesOrder(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<Any>

    @POST("orderpin/order/b/v3/printer/label/print")
    @Headers("secret:delivery","url_key:domain_api_disoo")
    suspend fun printOrderLabel(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<Any>

    @POST("orderpin/delivery/b/v1/printer/label/print")
    @Headers("secret:delivery","url_key:domain_api_disoo")
    suspend fun printDeliveryLabel(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<Any>

    @POST("orderpin/printer/v1/cloud_printer/list")
    @Headers("secret:delivery","url_key:domain_api_disoo")
    suspend fun getBririNexList(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<BririNexListModel>

    @POST("orderpin/report/v1/report/print")
    @Headers("secret:delivery","url_key:domain_api_disoo")
    suspend fun printReportV1(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<Any>

    /**
     * V1 and V2 report printing differ only in path; their body and response types are identical.
     */
    @POST("orderpin/report/v2/report/print")
    @Headers("secret:delivery","url_key:domain_api_disoo")
    suspend fun printReportV2(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<Any>
}
