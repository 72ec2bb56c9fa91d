/*
 * Holds kiosk payment settings: whether paying at the cashier is accepted, plus platform, method
 * and picture for bank card and scan-code payment.
 */
package com.fensaren.data.shop.model

data class KioskSettingPaymentSettingModel(
    val accept_pay_at_cashier: Boolean?,//接受在前台收银付款
    var bank_card_platform: String?,//银行卡在线支付平台
    var bank_card_method: String?,//银行卡支付方式
    val bank_card_payment_picture: String?,//银行卡支付图片
    val scan_code_platform: String?,//扫码支付平台
    val scan_code_method: String?,//扫码支付方式
    val scan_code_payment_picture: String?,//扫码支付图片
)
