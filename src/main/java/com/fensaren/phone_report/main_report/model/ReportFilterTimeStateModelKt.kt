/*
 * Null-safe check for whether a time model has Custom selected.
 */
package com.fensaren.phone_report.main_report.model

/**
 * 是否选中的是自定义
 */
fun ReportFilterTimeStateModel?.isCustomTimeType(): Boolean {
    return this?.selectedTimeType?.value == ReportFilterTimeType.Custom
}
