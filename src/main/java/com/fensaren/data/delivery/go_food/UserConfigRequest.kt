/*
 * Fetches the user's base configuration from the api with no parameters, on the caller's
 * dispatcher.
 */
package com.fensaren.data.delivery.go_food

import app.delivery.gofood.GoFoodRepository
import com.fensaren.data.delivery.go_food.model.UserConfigModel

/**
 * 用户基础配置
 */
class UserConfigRequest(
    private val repository: GoFoodRepository,
) {
    suspend operator fun invoke(): UserConfigModel {
        return repository.api.userConfig()
    }
}
