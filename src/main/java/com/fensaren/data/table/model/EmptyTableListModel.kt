/*
 * Wraps a list of table items; the list is nullable and defaults to null rather than empty.
 */
package com.fensaren.data.table.model

data class EmptyTableListModel(

    var empty_table_list: List<TableListItemModel>? = null,

)
