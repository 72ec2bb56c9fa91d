/*
 * Builds a request body from the shop id, the order type and a shared reference's current value,
 * then posts it to the api on IO.
 */
package com.fensaren.data.delivery.go_food

import app.delivery.gofood.GoFoodRepository
import com.fensaren.data.delivery.go_food.model.OrderListPushModel
import com.fensaren.data.delivery.go_food.model.OrderType
import com.fensaren.project_common.model.BaseModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 推送所有订单给服务端处理
 */
class PushOrderListRequest(
    private val repository: GoFoodRepository,
    private val shopId: String,
    private val orderType: OrderType,
    private val result: Ref.ObjectRef<*>,
) {
    suspend operator fun invoke(): BaseModel<OrderListPushModel> {
        // data_type is "history" only for OrderType.COMPLETED, and every other type is sent as
        // "normal"; origin_data is whatever result.element holds when invoke runs, possibly null,
        // since the map allows null values.
        val map: Map<String, @JvmSuppressWildcards Any?> = mapOf(
            "shop_id" to shopId,
            "data_type" to if (orderType == OrderType.COMPLETED) {
                "history"
            } else {
                "normal"
            },
            "origin_data" to result.element,
        )
        return withContext(Dispatchers.IO) {
            repository.api.pushOrderList(map)
        }
    }
}
