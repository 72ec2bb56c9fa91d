/*
 * Refund amount for one channel, with its percent share.
 */
package com.fensaren.data.change_schedule.model

data class RefundInfo(
    val amount: Long = 0,
    val channel: String = "",
    val percent: Float = 0f,
)
