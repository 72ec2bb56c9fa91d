package com.fensaren.phone_report.main_report.model

/**
 * A report time range in milliseconds: start inclusive, end the last millisecond of the range.
 */
data class StartEndTimeModel(
    val startTime: Long,
    val endTime: Long
)
