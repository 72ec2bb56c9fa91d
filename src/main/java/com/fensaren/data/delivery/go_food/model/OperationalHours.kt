/*
 * Wraps today's hours, which default to a new Today instead of null.
 */
package com.fensaren.data.delivery.go_food.model

data class OperationalHours(
	var today: Today? = Today()
)
