/*
 * Describes one payment within a split checkout, with optional fee and cash-discount details.
 */
package com.fensaren.data.checkout.model

/**
 * Every field is nullable and defaulted, so any may be omitted.
 */
data class CheckoutSplitPaymentInfoModel(
    /**
    支付金额。
     */
    val amount: Long? = 0L,

    /**
    支付编号。
     */
    val enum: String? = "",
    /**
    支付识别码。
     */
    val method_enum: String? = "",

    /**
    通道甲手續費資料
     */
    val commission_fee_model: CommissionFeeModel? = null,

    /**
    现金优惠金额
     */
    val cash_price_discount_amount: Long? = null,
)
