package com.fensaren.data.table.model

/**
 * The table a scanned table code stands for, with its open order if any.
 */
data class TableScanModel(
    val table_id: String? = "",
    val table_num: String? = "",
    val shop_id: String? = "",
    val order_id: String? = ""
)
