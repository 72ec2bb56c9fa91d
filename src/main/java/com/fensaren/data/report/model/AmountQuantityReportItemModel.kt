/*
 * Report row with name, amount and quantity, where sub_list nests rows of the same type.
 */
package com.fensaren.data.report.model

data class AmountQuantityReportItemModel(
    val name: String?,
    val amount: Long?,
    val quantity: Int?,
    val sub_list: List<AmountQuantityReportItemModel>?,
)
