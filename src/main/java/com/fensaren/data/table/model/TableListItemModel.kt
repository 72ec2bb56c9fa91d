package com.fensaren.data.table.model

/**
 * One table of a table list. A list grouped by table group also holds header entries whose
 * type is the page-item type and which carry only group_id and group_name.
 */
data class TableListItemModel(
    var table_id: String? = "",
    var table_num: String? = "",
    var group_id: String? = "",
    var group_name: String? = "",
    var status: String? = "",
    var order_id: String? = "",
    var people_num: Int? = 0,
    var seat_num: Int? = 0,
    var type: Int = 0
)
