/*
 * Groups nullable lists of gift contents and user coupon ids.
 */
package com.fensaren.data.order.model.detail

data class CouponInfo(
    val gifts_contents: List<String?>?,
    val user_coupon_ids: List<String?>?
)
