/*
 * Pairs a badge count, held as observable Compose state, with a plain list of order ids.
 */
package com.fensaren.phone_table.table.model

import androidx.compose.runtime.MutableState

class TableBadgeModel (
    var count: MutableState<Int>,
    val orderIdList: ArrayList<String>,
)
