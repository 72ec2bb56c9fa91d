/*
 * Accepts one order by its id through the api and returns the resulting RejectModel.
 */
package com.fensaren.data.delivery.go_food

import app.delivery.gofood.GoFoodRepository
import com.fensaren.data.delivery.go_food.model.RejectModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 接单 - Call
 */
class AcceptOrderRequest(
    private val repository: GoFoodRepository,
    private val orderId: String,
) {
    suspend operator fun invoke(): RejectModel {
        // The api call runs on Dispatchers.IO, not on the caller's dispatcher.
        return withContext(Dispatchers.IO) {
            repository.api.acceptOrder(orderId)
        }
    }
}
