/*
 * Holds one mutable payment record: amount, channel, sub-channel, external ids, form and number.
 */
package com.fensaren.data.checkout.model

data class PaymentInfoList(
    var amount: Long = 0L,
    var pay_channel: String = "",
    var pay_sub_channel: String? = "",
    var external_channel: String? = "",
    var external_payment_id: String? = "",
    var payment_form: String? = "",
    var payment_no: String? = "",
)
