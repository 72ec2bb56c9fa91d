package com.fensaren.data.shop.model

/**
包装费设置
 **/
data class PackageFeeModel(
    val order_types: List<String>?,//订单类型
    val taken_type: String?,//收取方式
    val value: String?,//单价
)
