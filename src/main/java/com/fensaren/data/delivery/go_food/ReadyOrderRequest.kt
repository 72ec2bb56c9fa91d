/*
 * Marks an order as ready through the api, choosing the delivery or non-delivery endpoint by
 * isDelivery.
 */
package com.fensaren.data.delivery.go_food

import app.delivery.gofood.GoFoodRepository
import com.fensaren.data.delivery.go_food.model.PreparedModel

/**
 * 订单通知准备就绪
 */
class ReadyOrderRequest(
    private val repository: GoFoodRepository,
    private val isDelivery: Boolean,
    private val orderId: String,
    private val params: Map<String, @JvmSuppressWildcards Any>,
) {
    suspend operator fun invoke(): PreparedModel {
        // True routes to readyDeliveryOrder and false to readyOrder, and both calls take the same
        // orderId and params.
        return if (isDelivery) {
            repository.api.readyDeliveryOrder(orderId, params)
        } else {
            repository.api.readyOrder(orderId, params)
        }
    }
}
