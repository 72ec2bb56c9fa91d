/*
 * Groups a customer's address, device, name, remark, ID and today's order count, all nullable.
 */
package com.fensaren.data.order.model.detail

data class User(
    val address: Address?,
    val device_id: String?, // 设备id
    val name: String?, // 用户名字
    val remark: String?, // 用户备注
    val today_order_count: Int?, // 顾客今日累计点单量
    val user_id: String?
)
