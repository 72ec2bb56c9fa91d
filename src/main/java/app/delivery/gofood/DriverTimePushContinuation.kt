/*
 * Binds a repository and a params map, then forwards that map to pushDriverTime whenever the
 * instance is invoked.
 */
package app.delivery.gofood

import com.fensaren.project_common.model.BaseModel

class DriverTimePushContinuation(
    private val repository: GoFoodRepository,
    private val params: Map<String, @JvmSuppressWildcards Any>
) {
    suspend operator fun invoke(): BaseModel<Any> = repository.api.pushDriverTime(params)
}
