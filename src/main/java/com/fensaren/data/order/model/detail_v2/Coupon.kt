/*
 * Both string lists default to null rather than empty, so callers check null.
 */
package com.fensaren.data.order.model.detail_v2

data class Coupon(
    var gifts_contents: List<String>? = null,
    var user_coupon_ids: List<String>? = null,
)
