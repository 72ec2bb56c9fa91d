/*
 * Holds one payment entry's values. Only amount and pay_channel are mutable and have defaults, so
 * the other five fields must be passed at construction, even if as null.
 */
package com.fensaren.data.order.model.detail

public data class PayAmountInfos(
    public var amount: kotlin.Long? = 0,
    public var pay_channel: kotlin.String? = "",
    val pay_sub_channel: kotlin.String?,
    val payment_form: kotlin.String?,
    val payment_no: kotlin.String?,
    val external_channel: kotlin.String?,
    val external_payment_id: kotlin.String?,
)
