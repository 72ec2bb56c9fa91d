package com.fensaren.print_template.template_mob.model

/**
 * 卡信息模型
 */
data class CardModel(
    /** 卡号.*/
    val cardNumber: String,
    /** 有效期 年.*/
    val expireYear: String,
    /** 有效期 月.*/
    val expireMonth: String
)
