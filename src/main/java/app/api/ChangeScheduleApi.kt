/*
 * Retrofit suspend declarations for shift calls, all with the same fixed header pair and all
 * returning BaseModel. The POST calls send a map body with non-null values. The two GETs carry
 * their id in the URL path instead. The calls typed BaseModel<Any> leave their data undecoded into
 * any model.
 */
package app.api

import com.fensaren.data.change_schedule.model.OngoingShiftModel
import com.fensaren.data.change_schedule.model.PrintShiftDetailModel
import com.fensaren.data.change_schedule.model.ProductSkuModel
import com.fensaren.data.change_schedule.model.ShiftInfoModel
import com.fensaren.project_common.model.BaseListModel
import com.fensaren.project_common.model.BaseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Shifts (handover): start and end a shift, the shop's ongoing and current shift, the dishes sold
 * in it and its printout.
 */
interface ChangeScheduleApi {
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("orderpin/merchant_operation/v1/shift/start")
    suspend fun startChangeSchedule(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<Any>

    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("orderpin/merchant_operation/v1/shift/end")
    suspend fun shiftEnd(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<Any>

    /**
     * Retrofit URL-encodes shopId into {shop_id}, so a value containing a slash stays one path
     * segment; for example, "a/b" becomes a%2Fb.
     */
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @GET("orderpin/merchant_operation/v1/shift/ongoing/{shop_id}")
    suspend fun getOngoingShift(@Path("shop_id") shopId: String): BaseModel<OngoingShiftModel>

    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("orderpin/merchant_operation/v1/shift/current/query")
    suspend fun queryCurrentShift(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<ShiftInfoModel>

    /**
     * This is the same path as getProductSkus in ApiService, but here the map values may not be
     * null.
     */
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("orderpin/merchant_operation/v1/shift/dishes_statistics/list")
    suspend fun paidDishesStatistics(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<BaseListModel<ProductSkuModel>>

    /**
     * shiftId fills {shift_id} the same way. This call decodes a print-detail model, while
     * cloudPrintShiftDetail returns only an untyped BaseModel.
     */
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @GET("orderpin/merchant_operation/v1/shift/print_detail/{shift_id}")
    suspend fun getShiftPrintDetail(@Path("shift_id") shiftId: String): BaseModel<PrintShiftDetailModel>

    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("orderpin/merchant_operation/v1/shift/cloud_print")
    suspend fun cloudPrintShiftDetail(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<Any>
}
