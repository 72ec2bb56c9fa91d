/*
 * Describes one day's opening state: closed, spill-over and 24-hour flags, the day's name and its
 * time slots, all nullable.
 */
package com.fensaren.data.delivery.go_food.model

data class Today(
    var closed: Boolean? = false,
    var local_day_name: String? = "",
    var slots: List<Slot?>? = emptyList(),
    var spill_over: Boolean? = false,
    var twenty_four_hours_open: Boolean? = false
)
