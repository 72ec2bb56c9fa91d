/*
 * One staff member's attendance row, as emitted by the paging source, and any field may be null.
 */
package com.fensaren.data.report.model

data class AttendanceListItemModel(
    val attendance_times: Int?,
    val average_working_hours: Double?,
    val punch_abnormal: Int?,
    val roles: List<String>?,
    val staff_name: String?,
    val store_name: String?,
)
