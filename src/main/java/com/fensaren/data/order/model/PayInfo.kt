/*
 * Maps JSON amount and pay_channel onto the non-null fields amount and payChannel through
 * SerializedName.
 */
package com.fensaren.data.order.model

import com.google.gson.annotations.SerializedName

data class PayInfo(
    @SerializedName("amount") val amount: Long,
    @SerializedName("pay_channel") val payChannel: String,
)
