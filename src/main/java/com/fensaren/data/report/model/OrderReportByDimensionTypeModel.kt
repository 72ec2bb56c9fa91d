/*
 * Holds a currency and order totals, plus per-dimension entries in items; every field may be null.
 */
package com.fensaren.data.report.model

data class OrderReportByDimensionTypeModel(
  val currency: String?,//货币 string"TRY"
  val items: List<OrderReportByDimensionTypeItemModel>?,
  val total_amount: Long?,//订单总金额  20
  val total_quantity: Int?,//订单总量  1
  val valid_quantity_total: Int?//有效订单总量  1
)
