/*
 * Reads the open/closed switch status of the current shop, whose id is taken from
 * GoFoodUserManager when invoke runs.
 */
package com.fensaren.data.delivery.go_food

import app.delivery.gofood.GoFoodRepository
import app.delivery.gofood.GoFoodUserManager
import com.fensaren.data.delivery.go_food.model.OpenStatusModel

/**
 * 获取商店切换状态
 */
class OpenStatusRequest(
    private val repository: GoFoodRepository,
) {
    suspend operator fun invoke(): OpenStatusModel {
        return repository.api.openStatus(GoFoodUserManager.shopId)
    }
}
