/*
 * Asks the api to send a validation code using the caller's params and returns GoFoodValidateModel
 * inside GoFoodBaseModel, on the caller's dispatcher.
 */
package com.fensaren.data.delivery.go_food

import app.delivery.gofood.GoFoodRepository
import com.fensaren.data.delivery.go_food.model.GoFoodBaseModel
import com.fensaren.data.delivery.go_food.model.GoFoodValidateModel

/**
 * 发送验证码
 */
class SendValidateCodeRequest(
    private val repository: GoFoodRepository,
    private val params: Map<String, @JvmSuppressWildcards Any>,
) {
    suspend operator fun invoke(): GoFoodBaseModel<GoFoodValidateModel> {
        return repository.api.sendValidateCode(params)
    }
}
