/*
 * One selectable choice with a code, title, description and confirmation, unselected by default.
 */
package com.fensaren.data.delivery.go_food.model

data class Option(
	var code: String = "",

	var confirmation: Confirmation = Confirmation(),

	var description: String = "",

	var selected: Boolean = false,

	var title: String = ""
)
