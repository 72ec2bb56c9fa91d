/*
 * Asks the api to send the validation code again with the caller's params and returns the
 * GoFoodValidateModel reply wrapped in GoFoodBaseModel.
 */
package com.fensaren.data.delivery.go_food

import app.delivery.gofood.GoFoodRepository
import com.fensaren.data.delivery.go_food.model.GoFoodBaseModel
import com.fensaren.data.delivery.go_food.model.GoFoodValidateModel

/**
 * 重新发送验证码
 */
class ReSendValidateCodeRequest(
    private val repository: GoFoodRepository,
    private val params: Map<String, @JvmSuppressWildcards Any>,
) {
    suspend operator fun invoke(): GoFoodBaseModel<GoFoodValidateModel> {
        return repository.api.reSendValidateCode(params)
    }
}
