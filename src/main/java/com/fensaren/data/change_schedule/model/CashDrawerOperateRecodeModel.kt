/*
 * Mutable record whose fields all default, so Kotlin also generates a no-argument constructor.
 */
package com.fensaren.data.change_schedule.model

data class CashDrawerOperateRecodeModel(
    var amount: Long? = 0,
    var create_at: Long? = 0,
    var creator: String? = "",
    var currency: String? = "",
    var notes: String? = "",
    var type: String? = ""
)
