/*
 * Mutable nullable amount and pay_channel, defaulting to 0 and "", unlike non-null PayInfo.
 */
package com.fensaren.data.order.model

data class PayAmountInfos(
    var amount: Long? = 0,
    var pay_channel: String? = ""
)
