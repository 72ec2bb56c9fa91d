package com.fensaren.data.delivery.go_food

import app.delivery.gofood.DriverTimePushContinuation
import app.delivery.gofood.GoFoodRepository
import com.fensaren.project_common.model.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 订单详情推送出餐时间.
 */
class DriverTimeRequest(
    private val repository: GoFoodRepository,
    private val params: Map<String, @JvmSuppressWildcards Any>,
) {
    /**
     * Runs DriverTimePushContinuation on IO and returns a BaseModel whose payload type is left as Any.
     */
    suspend operator fun invoke(): BaseModel<Any> {
        return withContext(Dispatchers.IO) {
            DriverTimePushContinuation(repository, params)()
        }
    }
}
