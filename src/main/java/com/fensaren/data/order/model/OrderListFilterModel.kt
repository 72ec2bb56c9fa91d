/*
 * Pairs a FilterType and FilterSubType with an Int stringRes for one order-list filter option.
 */
package com.fensaren.data.order.model

data class OrderListFilterModel(
    val filterType: FilterType,
    val filterSubType: FilterSubType,
    val stringRes: Int
)
