/*
 * Wraps a currency, an integer total and a nullable mutable list of payment records.
 */
package com.fensaren.data.online_pay.model

data class OnlinePayRecordListModel (
    var currency: String? = "",
    var total: Int? = 0,
    var items: MutableList<OnlinePayRecordModel>? = null
)
