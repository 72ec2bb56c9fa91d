package inventory.api

import com.fensaren.data.inventory.model.InventoryListModel
import com.fensaren.project_common.model.BaseListModel
import com.fensaren.project_common.model.BaseModel
import http.BodyParam
import http.PostRequest
import http.RequestHeaders

interface InventoryApi {

    @PostRequest("orderpin/inventory/v1/inventory/list")
    @RequestHeaders(
        "secret:inventory",
        "url_key:domain_api_disoo"
    )
    suspend fun queryInventoryList(@BodyParam params: MutableMap<String, Any>): BaseModel<BaseListModel<InventoryListModel>>
}
