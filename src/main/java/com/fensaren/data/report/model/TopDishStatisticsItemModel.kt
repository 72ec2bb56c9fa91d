/*
 * Holds one dish's sales figures; every field may be null.
 */
package com.fensaren.data.report.model

data class TopDishStatisticsItemModel(
	val name  :String?,
	val spu_id  :String?,
	val sales_amount  :Long?,
	val sales_amount_ratio  :Double?,
	val sales_quantity  :Int?,
)
