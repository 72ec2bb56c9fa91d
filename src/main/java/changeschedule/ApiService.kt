/*
 * Retrofit interface with one suspend call that posts a paged request model and returns the list
 * wrapped in BaseModel; it must be called from a coroutine.
 */
package changeschedule

import com.fensaren.data.change_schedule.model.CashDrawerOperateRecodeModel
import com.fensaren.data.change_schedule.model.CashDrawerOperateRecodeRequestModel
import com.fensaren.project_common.model.BaseListModel
import com.fensaren.project_common.model.BaseModel
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/** The cash drawer's operation records of a shift, page by page_num/page_size. */
interface ApiService {
    /**
     * Both headers are sent as fixed strings with every call. The path is relative, so the
     * Retrofit base URL decides the host.
     */
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("orderpin/merchant_operation/v1/shift/cash_drawer_operate_record/list")
    suspend fun fetchCashDrawerOperateRecodeList(@Body request: CashDrawerOperateRecodeRequestModel): BaseModel<BaseListModel<CashDrawerOperateRecodeModel>>
}
