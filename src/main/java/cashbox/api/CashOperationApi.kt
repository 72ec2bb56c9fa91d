package cashbox.api

import com.fensaren.data.cash_box.model.CashOperationModel
import com.fensaren.data.cash_box.model.ClerkListModel
import com.fensaren.project_common.model.BaseModel
import http.BodyParam
import http.GetRequest
import http.PathParam
import http.PostRequest
import http.RequestHeaders

interface CashOperationApi {

    @RequestHeaders(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    @PostRequest("orderpin/merchant_operation/v1/cash_drawer/operation_record/query")
    suspend fun queryOperationRecords(@BodyParam params: MutableMap<String, Any>): BaseModel<CashOperationModel>

    @RequestHeaders(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    @PostRequest("orderpin/printer/v1/cloud_printer/open_box")
    suspend fun openCashBox(@BodyParam params: MutableMap<String, Any>): BaseModel<Any>

    @RequestHeaders(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    @PostRequest("orderpin/merchant_operation/v1/cash_drawer/operate")
    suspend fun operateCashDrawer(@BodyParam params: MutableMap<String, Any>): BaseModel<Any>

    @GetRequest("orderpin/merchant_operation/v1/merchant_user/query/{shop_id}")
    @RequestHeaders(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    suspend fun queryClerks(@PathParam("shop_id") shopId: String): BaseModel<ClerkListModel>
}
