package com.fensaren.data.order.model.detail_v2

/**
 * pay_amount and pay_at default to 0 and can never be null, so a zero may mean the value was not
 * set; the string fields default to empty but accept null.
 */
data class ThirdPartyPaymentInfoList(
    // 抵扣渠道
    var deduction_channel : String? = "",
    // 支付金额
    var pay_amount : Long = 0,
    // 支付时间
    var pay_at : Long = 0,
    // 支付id
    var payment_id : String? = "",
    // 支付通道 platform
    var platform : String? = "",
    // 支付子通道 sub_channel
    var pay_sub_channel : String? = "",
    // 支付方式
    var payment_form : String? = "",
    // 支付三方单号
    var payment_no : String? = ""
)
