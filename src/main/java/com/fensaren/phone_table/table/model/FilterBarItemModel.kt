package com.fensaren.phone_table.table.model

/**
 ** Filter Bar Item Model
 ** @name : FilterBarItemModel
 *
 *  value : Any? = null, the value whit select need data
 */

class FilterBarItemModel(
    val name: String,
    val value: Any? = null
)
