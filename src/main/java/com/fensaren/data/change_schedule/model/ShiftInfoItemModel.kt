/*
 * One shift record read from JSON through Gson: underscored keys bind through SerializedName or,
 * like is_end and shop_id, by matching the field name.
 */
package com.fensaren.data.change_schedule.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys absent from the JSON keep these values.
 */
data class ShiftInfoItemModel(
    @SerializedName("cash_drawer_summary")
    var cashDrawerSummary: CashDrawerSummary? = null,
    var creator: String? = "",
    @SerializedName("creator_id")
    var creatorId: String? = "",
    @SerializedName("end_time")
    var endTime: Long? = 0L,
    var id: String = "",
    @SerializedName("pay_amount_infos")
    var payAmountInfo: List<PayAmountInfo>? = null,
    @SerializedName("refund_infos")
    var refundInfo: List<RefundInfo>? = null,
    @SerializedName("start_time")
    var startTime: Long? = 0L,
    var summary: Summary? = Summary(),
    var transaction: Transaction? = Transaction(),
    var is_end: Boolean = false,
    var shop_id: String = ""
)
