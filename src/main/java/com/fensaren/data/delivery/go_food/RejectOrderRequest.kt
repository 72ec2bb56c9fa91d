/*
 * Rejects one order by id by sending a RejectRequestModel body on the IO dispatcher, then returns
 * the RejectModel reply.
 */
package com.fensaren.data.delivery.go_food

import app.delivery.gofood.GoFoodRepository
import com.fensaren.data.delivery.go_food.model.RejectModel
import com.fensaren.data.delivery.go_food.model.RejectRequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 订单拒单 - Call
 */
class RejectOrderRequest(
    private val repository: GoFoodRepository,
    private val orderId: String,
    private val params: RejectRequestModel,
) {
    suspend operator fun invoke(): RejectModel {
        // It makes the same IO switch as AcceptOrderRequest, which shares the RejectModel return
        // type.
        return withContext(Dispatchers.IO) {
            repository.api.rejectOrder(orderId, params)
        }
    }
}
