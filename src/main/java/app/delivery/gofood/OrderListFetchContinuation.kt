/*
 * Forwards the held params to fetchDriverTimeOrders on each call and returns the raw ResponseBody
 * unparsed.
 */
package app.delivery.gofood

import okhttp3.ResponseBody

class OrderListFetchContinuation(
    private val repository: GoFoodRepository,
    private val params: Map<String, @JvmSuppressWildcards Any>
) {
    suspend operator fun invoke(): ResponseBody = repository.api.fetchDriverTimeOrders(params)
}
