/*
 * Holds one page of coupon items together with an anchor_id, plus string constants for the status
 * and discount_type values that the models keep as plain strings.
 */
package com.fensaren.data.crm.model

data class CouponListModel(
    val anchor_id: String?,
    val items: List<CouponListItemModel>?
)

const val coupon_status_unused = "unused"

const val coupon_discount_type_fixed = "fixed"

const val coupon_discount_type_percent = "percent"
