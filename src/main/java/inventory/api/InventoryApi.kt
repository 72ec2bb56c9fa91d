/*
 * Retrofit interface with one suspend POST that sends a parameter map and returns a BaseListModel
 * of InventoryListModel inside a BaseModel.
 */
package inventory.api

import com.fensaren.data.inventory.model.InventoryListModel
import com.fensaren.project_common.model.BaseListModel
import com.fensaren.project_common.model.BaseModel
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Headers

interface InventoryApi {

    @POST("orderpin/inventory/v1/inventory/list")
    @Headers(
        "secret:inventory",
        "url_key:domain_api_disoo"
    )
    /**
     * Map values may be null.
     */
    suspend fun queryInventoryList(@Body params: MutableMap<String, @JvmSuppressWildcards Any?>): BaseModel<BaseListModel<InventoryListModel>>
}
