/*
 * Mutable holder of a printed shift: its info, sold and refunded dishes, and totals.
 */
package com.fensaren.data.change_schedule.model

data class PrintShiftDetailModel(
    var currency: String = "",
    var refunded_dishes: List<RefundedDishes>? = null,
    var shift_info: ShiftInfoItemModel = ShiftInfoItemModel(),
    var sold_dishes: List<SoldDishes>? = null,
    var total_summary: TotalSummary? = null
)
