package com.fensaren.data.table.model

/**
 * Id, number and code of each of the shop's tables.
 */
data class TableSimpleInfoModel(
    val items: List<Item>? = null
)
