/*
 * Holds an otp token with its expiry, length and next state, all nullable.
 */
package com.fensaren.data.delivery.go_food.model

data class GoFoodValidateModel(
    var otp_token: String? = null,
    var otp_expires_in: Int? = null,
    var otp_length: Int? = null,
    var next_state: GoFoodValidateNextStateModel? = null
)
