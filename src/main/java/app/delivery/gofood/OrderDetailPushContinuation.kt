/*
 * Sends the held params map to pushOrderDetail on each call, returning the api's BaseModel
 * unchanged.
 */
package app.delivery.gofood

import com.fensaren.project_common.model.BaseModel

class OrderDetailPushContinuation(
    private val repository: GoFoodRepository,
    private val params: Map<String, @JvmSuppressWildcards Any>
) {
    suspend operator fun invoke(): BaseModel<Any> = repository.api.pushOrderDetail(params)
}
