/*
 * Fetches the merchant's base configuration from the api with no parameters, on the caller's
 * dispatcher.
 */
package com.fensaren.data.delivery.go_food

import app.delivery.gofood.GoFoodRepository
import com.fensaren.data.delivery.go_food.model.MerchantConfigModel

/**
 * 商家基础配置.
 */
class MerchantConfigRequest(
    private val repository: GoFoodRepository,
) {
    suspend operator fun invoke(): MerchantConfigModel {
        return repository.api.merchantConfig()
    }
}
