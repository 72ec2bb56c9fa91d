package com.fensaren.data.crm.model

/**
 * Every field is nullable, so callers must handle missing values. The times are timestamps;
 * start_time and end_time bound when the coupon can be used, and used_time marks redemption.
 */
data class UserCouponListModel(
    val id: String?, // 券用户领用id
    val status: String?, // 用户券状态
    val obtain_source: String?, // 领取来源
    val access_type: String?, // 领取方式
    val customer_email: String?, // 用户邮箱
    val customer_id: String?, // 用户id
    val customer_name: String?, // 用户名称
    val customer_phone: String?, // 用户手机号码
    val create_time: Long?, // 创建时间 （时间戳）
    val end_time: Long?, // 使用的结束时间 （时间戳）
    val obtain_time: Long?, // 领用时间 （时间戳）
    val start_time: Long?, // 使用的开始时间 （时间戳）
    val used_time: Long?, // 核销时间 （时间戳）
    val using_time_rule: UsingTimeRuleModel?,
    val coupon: CouponInfoModel?
)
