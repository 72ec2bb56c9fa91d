/*
 * camelCase query fields; strings default to empty and paging to page 1 of 20.
 */
package com.fensaren.data.change_schedule.model

data class DishesStatisticsRequestModel(
    var status: String = "",
    var shopId: String = "",
    var shiftId: String = "",
    var pageNum: Int = 1,
    var pageSize: Int = 20
)
