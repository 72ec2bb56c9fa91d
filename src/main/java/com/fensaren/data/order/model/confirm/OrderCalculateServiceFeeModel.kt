package com.fensaren.data.order.model.confirm

import com.fensaren.data.order.model.detail_v2.CallMethod

/**
 * 服务费和规则
 */
data class OrderCalculateServiceFeeModel(
    val amount: Long?,
    val tax: OrderCalculateServiceFeeTaxModel?,
    val cal_method: CallMethod?,
    val rate: String?
)
