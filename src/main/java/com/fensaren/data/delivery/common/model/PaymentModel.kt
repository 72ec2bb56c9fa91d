package com.fensaren.data.delivery.common.model

/**
 * Every field is nullable, so readers must handle absent values. The transaction fee is Int while
 * the amount is Long.
 */
data class PaymentModel(
    /**
     * payment platform
     */
    val platform : String?,
    /**
     * platform transaction id
     */
    val platform_trade_id : String?,

    /**
     * amount
     */
    val amount : Long?,
    /**
     * external payment channel
     */
    val external_channel : String?,

    /**
     * payment method
     */
    val method: String?,

    val oms_payment_id: String?,

    val pay_status: String?,

    /**
     * platform transaction fee
     */
    val transaction_fee: Int?,
)
