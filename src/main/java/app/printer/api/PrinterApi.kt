/*
 * Declares the printer and receipt endpoints as Retrofit suspend calls, to be invoked from a
 * coroutine. Each sends the same two static headers, passes a body map or a shop id path segment,
 * and returns its payload in BaseModel, typed by a model class or left as a raw map or Any.
 * Relative paths resolve against the base URL of the Retrofit instance that creates it.
 */
package app.printer.api

import com.fensaren.data.printer.model.BririNexModel
import com.fensaren.data.printer.model.LocalPrinterModel
import com.fensaren.data.printer.model.NewReceiptTemplateModel
import com.fensaren.data.printer.model.ReceiptTemplateModel
import com.fensaren.project_common.model.BaseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Stops Kotlin from emitting wildcard generics for the Map<String, Any> parameters, so Retrofit
 * sees plain Map<String, Object> body types.
 */
@JvmSuppressWildcards
interface PrinterApi {

    /**
     * Both headers are static and repeated on every method; an endpoint added without them is sent
     * without them.
     */
    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    /**
     * The result is left as an untyped map, so callers must read and cast its fields themselves.
     */
    @POST("orderpin/order/b/v3/printer/print_content/query")
    suspend fun queryPrintContent(@Body params: Map<String, Any>): BaseModel<Map<String, Any>>

    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    @POST("orderpin/printer/v1/cloud_printer/print_qr_code")
    suspend fun printQrCode(@Body params: Map<String, Any>): BaseModel<Any>

    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    @POST("orderpin/printer/v2/receipts_template/detail")
    suspend fun getReceiptTemplateDetail(@Body params: Map<String, Any>): BaseModel<NewReceiptTemplateModel>

    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    @POST("orderpin/delivery/b/v1/order/print_content/query")
    suspend fun queryDeliveryPrintContent(@Body params: Map<String, Any>): BaseModel<Map<String, Any>>

    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    @POST("orderpin/printer/v1/local_printer/printer_info/query")
    suspend fun queryLocalPrinterInfo(@Body params: Map<String, Any>): BaseModel<LocalPrinterModel>

    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    @POST("orderpin/printer/v1/store_receipts_template_setting/print_test")
    suspend fun printTestReceipt(@Body params: Map<String, Any>): BaseModel<Any>

    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    @POST("orderpin/printer/v1/local_printer/printer_info/upload")
    suspend fun uploadLocalPrinterInfo(@Body params: Map<String, Any>): BaseModel<Any>

    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    /**
     * The only GET call; shopId fills the path segment, which Retrofit URL-encodes since encoded
     * is left false.
     */
    @GET("orderpin/printer/v1/store_receipts_template_setting/{shop_id}")
    suspend fun getReceiptTemplateSetting(@Path("shop_id") shopId: String): BaseModel<ReceiptTemplateModel>

    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    @POST("orderpin/printer/v1/store_receipts_template_setting/update")
    suspend fun updateReceiptTemplateSetting(@Body params: Map<String, Any>): BaseModel<Any>

    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    @POST("orderpin/printer/v1/cloud_printer/list")
    suspend fun queryBririNexList(@Body params: Map<String, Any>): BaseModel<BririNexModel>

}
