/*
 * Declares Retrofit suspend endpoints for listing, fetching, updating and batch-handling call
 * records. Every call sends the same two static headers and returns its payload wrapped in
 * BaseModel.
 */
package app.fenvetix.api

import com.fensaren.data.call_waiter.model.FenveTixDetailModel
import com.fensaren.data.call_waiter.model.FenveTixListModel
import com.fensaren.project_common.model.BaseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface FenveTixApi {

    /**
     * 获取呼叫列表
     */
    @Headers(
        "secret:merchant",
        "url_key:domain_api_disoo"
    )
    @POST("o2oms/dishes_table/v2/call_waiter_record/list/query")
    suspend fun listFenveTixRecords(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<FenveTixListModel>

    /**
     * 获取呼叫记录详情
     */
    @Headers(
        "secret:merchant",
        "url_key:domain_api_disoo"
    )
    /**
     * recordId is substituted into the {record_id} path segment, which Retrofit URL-encodes.
     */
    @GET("o2oms/dishes_table/v2/call_waiter_record/query/{record_id}")
    suspend fun getFenveTixRecord(@Path("record_id") recordId: String): BaseModel<FenveTixDetailModel>

    /**
     * 修改呼叫记录
     */
    @Headers(
        "secret:merchant",
        "url_key:domain_api_disoo"
    )
    @POST("o2oms/dishes_table/v2/call_waiter_record/update")
    suspend fun updateFenveTixRecord(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<Any>

    /**
     * 批量处理呼叫记录
     */
    @Headers(
        "secret:merchant",
        "url_key:domain_api_disoo"
    )
    /**
     * Like update, this call takes an untyped map and declares its response payload as Any.
     */
    @POST("o2oms/dishes_table/v2/call_waiter_record/batch_handle")
    suspend fun batchHandleFenveTixRecords(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<Any>
}
