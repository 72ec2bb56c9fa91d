/*
 * Fetches one order's detail by orderId, returning the raw ResponseBody without parsing.
 */
package app.delivery.gofood

import okhttp3.ResponseBody

class OrderListQueryContinuation(
    private val repository: GoFoodRepository,
    private val orderId: String
) {
    suspend operator fun invoke(): ResponseBody = repository.api.fetchOrderDetail(orderId)
}
