/*
 * Pairs the dish entries with overall sales totals and ratios, all nullable.
 */
package com.fensaren.data.report.model

data class TopDishStatisticsModel(
	val items  :List<TopDishStatisticsItemModel>?,
	val sales_amount  :Long?,
	val sales_amount_ratio  :Double?,
	val sales_quantity  :Int?,
	val sales_quantity_ratio  :Double?
)
