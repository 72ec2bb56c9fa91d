/*
 * Holds start and end times as nullable strings, not parsed time values.
 */
package com.fensaren.data.shop.model

data class TimeSettingModel(
    val start_time: String?,
    val end_time: String?
)
