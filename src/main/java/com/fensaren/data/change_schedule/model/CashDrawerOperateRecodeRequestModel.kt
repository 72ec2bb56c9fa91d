/*
 * Paged query parameters: end_at, notes, shift_id and user_id default to null, paging to page 1 of
 * 20.
 */
package com.fensaren.data.change_schedule.model

data class CashDrawerOperateRecodeRequestModel(
    var end_at: Long? = null,
    var start_at: Long = 0L,
    var notes: String? = null,
    var shift_id: String? = null,
    var operation_type: String = "",
    var shop_id: String = "",
    var user_id: String? = null,
    var page_num: Int = 1,
    var page_size: Int = 20
)
