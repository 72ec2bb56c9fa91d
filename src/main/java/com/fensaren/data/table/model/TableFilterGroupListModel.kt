/*
 * Holds table groups as a nullable list of group id and name pairs.
 */
package com.fensaren.data.table.model

/**
 * The shop's table groups, used to filter and group the table list.
 */
data class TableFilterGroupListModel(
    val items: List<TableFilterGroupListItemModel>? = null
)

data class TableFilterGroupListItemModel(
    val group_id: String? = "",
    val name: String? = ""
)
