/*
 * Holds the points redemption settings; every field may be null.
 */
package com.fensaren.data.crm.model

data class PointsActivityPaymentRuleModel(
    val is_open: Boolean?, // 是否开启
    val conversion_rate: Long?, // 积分兑换比例
    val min_redemption_inc: Long?, // 最小可兑换增量
    val redeem_starts_from: Long?, // 兑换起点
)
