/*
 * Property names already match snake_case JSON keys, so no SerializedName annotations appear.
 */
package com.fensaren.data.online_pay.model

data class OnlinePayRecordModel (
    var payment_amount: Long? = 0,
    var payment_at: Long? = 0,
    var payment_id: String? = "",
    var refer_order_id: String? = ""
)
