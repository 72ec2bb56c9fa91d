/*
 * One page of attendance rows, where null or empty items ends paging.
 */
package com.fensaren.data.report.model

data class AttendanceListModel(
    val items: List<AttendanceListItemModel>?,
)
