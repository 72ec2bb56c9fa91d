/*
 * Holds a table's group, ID, number and status as mutable strings that default to empty; only the
 * status may be null.
 */
package com.fensaren.data.order.model.detail_v2

data class TableInfo(
    //桌台分组ID
    var table_group_id : String = "",
    //桌台分组名称
    var table_group_name : String = "",
    // 桌台ID
    var table_id : String = "",
    //桌台编号
    var table_num : String = "",
    //桌台状态
    var table_status : String? = ""
)
