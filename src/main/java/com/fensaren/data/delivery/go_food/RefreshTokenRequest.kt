/*
 * Sends the caller's params to the api's token refresh call and returns its reply with an Any
 * payload.
 */
package com.fensaren.data.delivery.go_food

import app.delivery.gofood.GoFoodRepository
import com.fensaren.data.delivery.go_food.model.GoFoodCheckValidateModel

/**
 * 刷新 token 是否失效
 */
class RefreshTokenRequest(
    private val repository: GoFoodRepository,
    private val params: Map<String, @JvmSuppressWildcards Any>,
) {
    suspend operator fun invoke(): GoFoodCheckValidateModel<Any> {
        return repository.api.refreshToken(params)
    }
}
