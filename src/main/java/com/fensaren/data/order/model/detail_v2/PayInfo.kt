/*
 * Read-only payment record; amount and pay_channel must be non-null, while the other five fields
 * may be null and have no defaults.
 */
package com.fensaren.data.order.model.detail_v2

data class PayInfo(
    val amount: Long,
    val pay_channel: String,
    val external_channel: String?,
    val external_payment_id: String?,
    val pay_sub_channel: String?,
    val payment_form: String?,
    val payment_no: String?
)
