/*
 * Declares Retrofit suspend endpoints for table management. They query table groups, codes, empty
 * tables, simple info and in-store lists, read an order detail and status statistics, and close or
 * change tables and return food. Each call sends a url_key header and a secret header: o2oms paths
 * use secret merchant, and orderpin paths use secret delivery. Responses come wrapped in
 * BaseModel, and most requests pass their parameters as a map.
 */
package app.table.api

import com.fensaren.data.table.model.ChangeTableResultModel
import com.fensaren.data.table.model.EmptyTableListModel
import com.fensaren.data.table.model.PhoneTableDetailModel
import com.fensaren.data.table.model.TableFilterGroupListModel
import com.fensaren.data.table.model.TableListModel
import com.fensaren.data.table.model.TableScanModel
import com.fensaren.data.table.model.TableSimpleInfoModel
import com.fensaren.data.table.model.TableStatusListModel
import com.fensaren.project_common.model.BaseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TableApiService {

    @Headers("secret:merchant", "url_key:domain_api_disoo")
    @POST("o2oms/dishes_table/v3/group/query")
    suspend fun queryTableGroups(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseModel<TableFilterGroupListModel>

    @Headers("secret:merchant", "url_key:domain_api_disoo")
    @POST("o2oms/dishes_table/v3/code/query")
    suspend fun queryTableCode(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseModel<TableScanModel>

    // 获取空闲台位
    @Headers("secret:merchant", "url_key:domain_api_disoo")
    @POST("o2oms/dishes_table/v2/simple_info/query_all_empty")
    suspend fun queryEmptyTables(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseModel<EmptyTableListModel>

    /**
     * orderId is substituted into {order_id} in the path, and shopId is added as the shop_id query
     * parameter.
     */
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @GET("orderpin/order/b/v3/order/table_order/detail/{order_id}")
    suspend fun getTableOrderDetail(
        @Path("order_id") orderId: String,
        @Query("shop_id") shopId: String
    ): BaseModel<PhoneTableDetailModel>

    /**
     * Each map entry becomes a query parameter through toString, and Retrofit throws on a null
     * value.
     */
    @Headers("secret:merchant", "url_key:domain_api_disoo")
    @GET("o2oms/dishes_table/v2/simple_info/query")
    suspend fun querySimpleInfo(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseModel<TableSimpleInfoModel>

    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("orderpin/table/v1/table/in_store")
    suspend fun listInStoreTables(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseModel<TableListModel>

    @Headers("secret:merchant", "url_key:domain_api_disoo")
    @POST("o2oms/dishes_table/v2/table/close")
    suspend fun closeTable(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseModel<Any>

    @Headers("secret:merchant", "url_key:domain_api_disoo")
    @POST("o2oms/dishes_order/v2/food_back")
    suspend fun backFood(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseModel<Any>

    // 换桌
    @Headers("secret:merchant", "url_key:domain_api_disoo")
    @POST("o2oms/dishes_order/v2/table/change")
    suspend fun changeTable(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseModel<ChangeTableResultModel>

    /**
     * shopId fills {shop_id}, and no body or query is sent.
     */
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @GET("orderpin/table/v1/table/status_statistic/{shop_id}")
    suspend fun getTableStatusStatistic(
        @Path("shop_id") shopId: String
    ): BaseModel<TableStatusListModel>
}
