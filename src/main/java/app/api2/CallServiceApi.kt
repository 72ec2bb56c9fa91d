/*
 * Declares suspend Retrofit endpoints for call-waiter data: the shop's setting, one record by id,
 * a filtered record list, a single update and a batch handle. Every method sends the same two
 * static headers and returns its result inside a BaseModel wrapper.
 */
package app.api2

import com.fensaren.data.manage.model.CallServiceDetailModel
import com.fensaren.data.manage.model.CallServiceEntrySettingModel
import com.fensaren.data.manage.model.CallServiceListModel
import com.fensaren.project_common.model.BaseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface CallServiceApi {
    /**
     * shopId is URL-encoded into the {shop_id} path segment before the request is sent.
     */
    @GET("o2oms/merchant/v2/call_waiter_setting/{shop_id}")
    @Headers("secret:merchant", "url_key:domain_api_disoo")
    suspend fun queryCallServiceSetting(
        @Path("shop_id") shopId: String
    ): BaseModel<CallServiceEntrySettingModel>

    @GET("o2oms/dishes_table/v2/call_waiter_record/query/{record_id}")
    @Headers("secret:merchant", "url_key:domain_api_disoo")
    suspend fun queryFenveTixRecord(
        @Path("record_id") recordId: String
    ): BaseModel<CallServiceDetailModel>

    @Headers("secret:merchant", "url_key:domain_api_disoo")
    @POST("o2oms/dishes_table/v2/call_waiter_record/list/query")
    suspend fun queryFenveTixRecordList(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseModel<CallServiceListModel>

    @Headers("secret:merchant", "url_key:domain_api_disoo")
    @POST("o2oms/dishes_table/v2/call_waiter_record/update")
    suspend fun updateFenveTixRecord(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseModel<Any?>

    @Headers("secret:merchant", "url_key:domain_api_disoo")
    @POST("o2oms/dishes_table/v2/call_waiter_record/batch_handle")
    suspend fun batchHandleFenveTixRecords(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseModel<Any?>
}
