/*
 * Holds a configure-authorization flag and an option list, which default to false and empty.
 */
package com.fensaren.data.delivery.go_food.model

data class AcceptanceMode(
    var authorized_to_configure: Boolean = false,
    var options: List<Option> = emptyList()
)
