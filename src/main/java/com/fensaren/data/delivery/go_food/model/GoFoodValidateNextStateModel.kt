/*
 * Mutable holder of a state, destination and timer in seconds, each defaulting to null.
 */
package com.fensaren.data.delivery.go_food.model

data class GoFoodValidateNextStateModel(
    var state: String? = null,
    var destination: String? = null,
    var timer_in_seconds: Int? = null,
)
