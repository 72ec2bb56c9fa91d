/*
 * Holds three numeric time fields; only duration is nullable, and all default to zero.
 */
package com.fensaren.data.order.model.detail_v2

data class TimeInfo(
    var create_at: Long = 0,
    var duration: Long? = 0,
    var update_at: Long = 0
)
