/*
 * Two Retrofit suspend calls, each POSTing a map body with the same fixed header pair and
 * returning one list page inside BaseModel. The map values are typed Any?, so entries may hold
 * null. @JvmSuppressWildcards keeps the Java parameter type free of the wildcard that Retrofit
 * refuses for a @Body.
 */
package api

import com.fensaren.data.change_schedule.model.ProductSkuModel
import com.fensaren.data.change_schedule.model.ShiftInfoItemModel
import com.fensaren.project_common.model.BaseListModel
import com.fensaren.project_common.model.BaseModel
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The shift (handover) lists: the dish skus sold in a shift, and the shop's past shifts, each a
 * page by page_num/page_size.
 */
interface ApiService {
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("orderpin/merchant_operation/v1/shift/dishes_statistics/list")
    suspend fun getProductSkus(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<BaseListModel<ProductSkuModel>>

    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("orderpin/merchant_operation/v1/shift/history/list")
    suspend fun getShiftHistory(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<BaseListModel<ShiftInfoItemModel>>
}
