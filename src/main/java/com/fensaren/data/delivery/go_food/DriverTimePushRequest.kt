/*
 * Forwards params to OrderListFetchContinuation on the IO dispatcher and returns its raw
 * ResponseBody.
 */
package com.fensaren.data.delivery.go_food

import app.delivery.gofood.GoFoodRepository
import app.delivery.gofood.OrderListFetchContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * 订单详情推送出餐时间
 */
class DriverTimePushRequest(
    private val repository: GoFoodRepository,
    private val params: Map<String, @JvmSuppressWildcards Any>,
) {
    suspend operator fun invoke(): ResponseBody {
        return withContext(Dispatchers.IO) {
            // A fresh continuation is built for each call and invoked at once.
            OrderListFetchContinuation(repository, params)()
        }
    }
}
