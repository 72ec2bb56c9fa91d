/*
 * Updates the current shop's status with the caller's params and returns the OpenCloseModel,
 * making the same api call as ChangeAcceptModelRequest.
 */
package com.fensaren.data.delivery.go_food

import app.delivery.gofood.GoFoodRepository
import app.delivery.gofood.GoFoodUserManager
import com.fensaren.data.delivery.go_food.model.OpenCloseModel

/**
 * 更新店铺状态
 */
class CloseOrOpenShopRequest(
    private val repository: GoFoodRepository,
    private val params: Map<String, @JvmSuppressWildcards Any>,
) {
    suspend operator fun invoke(): OpenCloseModel {
        return repository.api.updateShopStatus(GoFoodUserManager.shopId, params)
    }
}
