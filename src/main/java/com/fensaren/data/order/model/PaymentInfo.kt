/*
 * Maps a payment JSON object through explicit SerializedName keys, reading pay_amount_infos as a
 * nullable list of PayInfo; only payment_method is non-null.
 */
package com.fensaren.data.order.model

import com.google.gson.annotations.SerializedName

data class PaymentInfo(
    @SerializedName("pay_amount_infos") val payAmountInfo: List<PayInfo>?,
    @SerializedName("pay_time") val payTime: Long?,
    @SerializedName("payment_method") val payMethod: String,
    @SerializedName("transaction_fee") val transactionFee: Long?,
    @SerializedName("change_amount") val changeAmount: Long?,
    @SerializedName("cashier_name") val cashier_name: String?
)
