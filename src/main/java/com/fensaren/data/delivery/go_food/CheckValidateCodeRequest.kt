/*
 * Passes the caller's params to the api's validate-code check and returns its reply, typed with an
 * Any payload.
 */
package com.fensaren.data.delivery.go_food

import app.delivery.gofood.GoFoodRepository
import com.fensaren.data.delivery.go_food.model.GoFoodCheckValidateModel

/**
 * 检查验证码是否正确
 */
class CheckValidateCodeRequest(
    private val repository: GoFoodRepository,
    private val params: Map<String, @JvmSuppressWildcards Any>,
) {
    suspend operator fun invoke(): GoFoodCheckValidateModel<Any> {
        // Runs on the caller's dispatcher.
        return repository.api.checkValidateCode(params)
    }
}
