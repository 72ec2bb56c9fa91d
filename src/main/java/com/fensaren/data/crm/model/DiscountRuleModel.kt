package com.fensaren.data.crm.model

/**
 * Every field is nullable, so a rule may carry a fixed discount, a percentage, or neither.
 */
data class DiscountRuleModel(
    val currency: String?, //币种
    val discount: Long?,  // 固定优惠金额
    val discount_percent: Double?,  // 优惠力度
    val max_discount: Long?,  // 最高优惠金额
    val min_consumption: Long?, // 最低消费额（满$n才可使用）
)
