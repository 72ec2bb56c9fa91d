/*
 * Mutable holder for a payment request's amounts, card details and target device, with its
 * response in result. Gson skips the @Transient fields isRetryPay and result by default.
 */
package com.fensaren.data.pay.pax_si.model

/**
 * Every field has a default, so a no-argument instance counts as empty under isNotEmpty.
 */
data class PaxEcrPayingModel(
    @Transient
    var isRetryPay: Boolean = false,
    var orderId: String = "",
    var checkoutRecordId: String = "",
    var requestEcrReferenceNumber: String = "",
    var requestTransactionAmount: Long = 0,
    var requestTipAmount: Long = 0,
    var currency: String = "",
    var cardNumber: String = "",
    var expDate: String = "",
    var cvv: String = "",
    var zipCode: String = "",
    var address: String = "",
    var deviceSn: String = "",
    var deviceName: String = "",
    var deviceIp: String = "",
    var devicePort: String = "",
    val payChannel: String? = "",
    val paySubChannel: String? = "",
    @Transient
    var result: PaxSiPayResponseModel? = null
)
