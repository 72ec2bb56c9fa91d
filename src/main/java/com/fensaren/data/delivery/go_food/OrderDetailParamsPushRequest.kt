package com.fensaren.data.delivery.go_food

import app.delivery.gofood.GoFoodRepository
import app.delivery.gofood.OrderDetailPushContinuation
import com.fensaren.project_common.model.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 更新Go_Food订单详细信息.
 */
class OrderDetailParamsPushRequest(
    private val repository: GoFoodRepository,
    private val params: Map<String, @JvmSuppressWildcards Any>,
) {
    /**
     * Forwards params to OrderDetailPushContinuation on the IO dispatcher; the payload type is left as
     * Any.
     */
    suspend operator fun invoke(): BaseModel<Any> {
        return withContext(Dispatchers.IO) {
            OrderDetailPushContinuation(repository, params)()
        }
    }
}
