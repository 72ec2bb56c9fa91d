/*
 * Holds the same fields as CouponDetailModel minus shop_id and user_id, all of them nullable.
 */
package com.fensaren.data.crm.model

data class CouponListItemModel(
    val code:String?,
    val coupon_info: CouponInfoModel?,
    val end_time: Long?,
    val status: String?,
    val user_coupon_id: String?
    )
