/*
 * The time ranges the report filter offers; Custom takes caller-supplied dates.
 */
package com.fensaren.phone_report.main_report.model

enum class ReportFilterTimeType {
    Today,
    Yesterday,
    Week,
    Month,
    Custom
}
