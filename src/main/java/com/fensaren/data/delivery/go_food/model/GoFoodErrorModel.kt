/*
 * Holds an error's code, message and title, each nullable and defaulting to null.
 */
package com.fensaren.data.delivery.go_food.model

data class GoFoodErrorModel(
    var code: String? = null,
    var message: String? = null,
    var message_title: String? = null
)
