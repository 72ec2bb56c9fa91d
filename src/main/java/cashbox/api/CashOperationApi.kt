/*
 * Retrofit interface for cash drawer calls: querying operation records, opening the box through a
 * cloud printer endpoint, performing a drawer operation and listing a shop's clerks. Every method
 * is a suspend call that returns a BaseModel and carries the same two fixed headers. Bodies are
 * plain parameter maps, so their keys are not checked at compile time.
 */
package cashbox.api

import com.fensaren.data.cash_box.model.CashOperationModel
import com.fensaren.data.cash_box.model.ClerkListModel
import com.fensaren.project_common.model.BaseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Headers

/**
 * Keeps Any in the generated Java signatures free of wildcards, which Retrofit needs to resolve
 * the body types.
 */
@JvmSuppressWildcards
interface CashOperationApi {

    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    @POST("orderpin/merchant_operation/v1/cash_drawer/operation_record/query")
    suspend fun queryOperationRecords(@Body params: MutableMap<String, Any>): BaseModel<CashOperationModel>

    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    @POST("orderpin/printer/v1/cloud_printer/open_box")
    suspend fun openCashBox(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<Any>

    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    /**
     * Unlike openCashBox, the values in this map may be null.
     */
    @POST("orderpin/merchant_operation/v1/cash_drawer/operate")
    suspend fun operateCashDrawer(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<Any>

    @GET("orderpin/merchant_operation/v1/merchant_user/query/{shop_id}")
    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    /**
     * shopId is put into the {shop_id} path segment.
     */
    suspend fun queryClerks(@Path("shop_id") shopId: String): BaseModel<ClerkListModel>
}
