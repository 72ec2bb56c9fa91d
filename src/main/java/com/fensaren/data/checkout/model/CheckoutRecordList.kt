package com.fensaren.data.checkout.model

/**
 * One checkout (payment) record of an order: which bill it paid, how much, through which channel
 * and when.
 */
data class CheckoutRecordList(
    var checkout_record_id: String? = "",
    var checkout_bill_id: String? = "",
    var pay_total: Long? = 0,
    var payment_channel: String? = "",
    var payment_method: String? = "",
    var status: String? = "",
    var create_at: Long? = 0
)
