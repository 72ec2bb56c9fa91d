/*
 * Pairs an anchor id with a nullable list of coupon items.
 */
package com.fensaren.data.crm.model

data class CouponSendListModel(
    val anchor_id: String?,
    val items: List<CouponSendListItemModel>?
)
