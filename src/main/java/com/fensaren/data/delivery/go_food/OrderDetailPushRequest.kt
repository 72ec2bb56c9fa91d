/*
 * Fetches an order's data by id through OrderListQueryContinuation on the IO dispatcher and
 * returns the raw ResponseBody.
 */
package com.fensaren.data.delivery.go_food

import app.delivery.gofood.GoFoodRepository
import app.delivery.gofood.OrderListQueryContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * Go_Food订单详细信息
 */
class OrderDetailPushRequest(
    private val repository: GoFoodRepository,
    private val orderId: String,
) {
    suspend operator fun invoke(): ResponseBody {
        return withContext(Dispatchers.IO) {
            // The continuation gets only the repository and orderId, and the body comes back
            // unparsed.
            OrderListQueryContinuation(repository, orderId)()
        }
    }
}
