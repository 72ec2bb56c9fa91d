package com.fensaren.data.order.model.detail

/**
 * Every field may be absent; table_num here is nullable, unlike SubOrderDetailModel.
 */
data class TableInfo(
    val table_group_id: String?, // 餐台分组 ID
    val table_group_name: String?, // 餐台分组名称
    val table_id: String?, // 餐台 ID
    val table_num: String?, // 餐台编号
    val table_status: String? // 餐台状态
)
