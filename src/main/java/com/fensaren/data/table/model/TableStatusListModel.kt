/*
 * Holds table counts per status; the list and every field may be null.
 */
package com.fensaren.data.table.model

/**
 * How many tables are in each status.
 */
data class TableStatusListModel(
    val items: List<TableStatusItemModel>? = null
)

data class TableStatusItemModel(
    val status: String? = "",
    val count: Int? = 0
)
