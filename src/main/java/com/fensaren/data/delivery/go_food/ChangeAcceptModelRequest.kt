/*
 * Sends the caller's params to the api's shop-status update for the current shop and returns the
 * OpenCloseModel reply.
 */
package com.fensaren.data.delivery.go_food

import app.delivery.gofood.GoFoodRepository
import app.delivery.gofood.GoFoodUserManager
import com.fensaren.data.delivery.go_food.model.OpenCloseModel

/**
 * 切换接货方式
 */
class ChangeAcceptModelRequest(
    private val repository: GoFoodRepository,
    private val params: Map<String, @JvmSuppressWildcards Any>,
) {
    suspend operator fun invoke(): OpenCloseModel {
        // shopId is read from GoFoodUserManager each time invoke runs, on the caller's dispatcher.
        return repository.api.updateShopStatus(GoFoodUserManager.shopId, params)
    }
}
