package com.fensaren.data.table.model

/**
 * One page of tables.
 */
data class TableListModel(
    val total: Int? = 0,
    val items: List<TableListItemModel>? = null
)
