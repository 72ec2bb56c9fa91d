/*
 * Holds a points activity's status and payment rule, either possibly null.
 */
package com.fensaren.data.crm.model

data class PointsActivityModel(
    val status: String?, // 状态：activated 激活后才能使用
    val payment_rule: PointsActivityPaymentRuleModel?
)
