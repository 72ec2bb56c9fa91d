/*
 * Stripe connection token secret with payment type, account, location and fee info, all nullable.
 */
package com.fensaren.data.checkout.model

data class StripeConnectionTokenModel(
    var secret: String?,
    val payment_type: String?,
    val account_id: String?,
    val location_id: String?,
    val application_fee_info: ApplicationFeeInfoModel?
)
