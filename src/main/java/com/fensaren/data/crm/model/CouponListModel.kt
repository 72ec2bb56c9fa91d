package com.fensaren.data.crm.model

/**
 * Both fields may be null; a null items list differs from an empty one.
 */
data class CouponListModel(
    val anchor_id: String?,
    val items: List<CouponListItemModel>?
)
