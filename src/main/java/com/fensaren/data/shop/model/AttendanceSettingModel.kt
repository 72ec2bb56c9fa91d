/*
 * Holds an optional time setting and an optional enable flag; either may be null.
 */
package com.fensaren.data.shop.model

data class AttendanceSettingModel(
    val time_setting: TimeSettingModel?,
    val enable: Boolean?
)
