/*
 * Holds a read-only amount and pay channel, with pay_channel mapped to payChannel.
 */
package com.fensaren.data.checkout.model

import com.google.gson.annotations.SerializedName

data class PaymentInfoListModel(
    val amount: Long? = 0L,
    @SerializedName("pay_channel")
    val payChannel: String? = "",
)
