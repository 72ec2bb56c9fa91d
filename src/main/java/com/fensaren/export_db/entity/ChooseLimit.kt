/*
 * Holds upper and lower choice-count limits, both defaulting to 0.
 */
package com.fensaren.export_db.entity

data class ChooseLimit (
    var max_choose: Int = 0,
    var min_choose: Int = 0
)
