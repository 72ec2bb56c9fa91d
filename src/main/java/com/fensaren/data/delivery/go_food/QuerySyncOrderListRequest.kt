package com.fensaren.data.delivery.go_food

import app.delivery.gofood.GoFoodRepository
import com.fensaren.data.delivery.go_food.model.OrderListPushModel
import com.fensaren.project_common.model.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Go_Food 查询订单列表 - Call
 */
class QuerySyncOrderListRequest(
    private val repository: GoFoodRepository,
    private val params: Map<String, @JvmSuppressWildcards Any>,
) {
    /**
     * Moves to the IO dispatcher before calling the api, so it may be called from
     * any coroutine context.
     */
    suspend operator fun invoke(): BaseModel<OrderListPushModel> {
        return withContext(Dispatchers.IO) {
            repository.api.querySyncOrderList(params)
        }
    }
}
