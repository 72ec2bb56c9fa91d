/*
 * Holds one coupon record whose seven fields are all nullable, so every reader must handle absent
 * values.
 */
package com.fensaren.data.crm.model

data class CouponDetailModel(
    val code:String?,
    val coupon_info: CouponInfoModel?,
    val end_time: Long?,
    val shop_id:String?,
    val status: String?,
    val user_coupon_id: String?,
    val user_id: String?
    )
