/*
 * Minimum and maximum choice counts, both 0 by default.
 */
package com.fensaren.data.dish.model

data class ChooseLimit(
    var max_choose: Int = 0,
    var min_choose: Int = 0
)
