/*
 * Represents a coupon's amount and id, read by Gson from amount and coupon_id.
 */
package com.fensaren.data.checkout.model

import com.google.gson.annotations.SerializedName

data class CouponModel (
    @SerializedName("amount")
    val amount: Long? = 0L,
    @SerializedName("coupon_id")
    val couponId: String? = ""
)
