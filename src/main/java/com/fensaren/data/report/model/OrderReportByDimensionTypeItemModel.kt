package com.fensaren.data.report.model

/**
 * Every field is nullable because Gson leaves missing keys null and ignores Kotlin non-null
 * declarations.
 */
data class OrderReportByDimensionTypeItemModel(
  val order_amount: Long?,//订单金额 0
  val order_quantity: Int?,//订单单量 0
  val order_type: String?,//第三方平台 "grabfood",Order type, split for each third-party delivery channel.
  val ratio: Double?,//显示占比 float 0.3
  val type: String?,// "online",Trade Type: online, in-store
  val valid_order_quantity: Int?//有效订单 0
)
