/*
 * Classifies a payment setting by comparing its bank_card_platform and, in most checks, its
 * bank_card_method against fixed strings. The checks are independent, so one setting can match
 * several of them, and canAddPoser ORs nine of them together. The constants hold platform strings,
 * and the scan-code GHL value reuses the bank-card one.
 */
package com.fensaren.data.shop.model

/**
 * Accepts any method on the stripe platform, so it is also true whenever isStripePosPay is.
 */
fun KioskSettingPaymentSettingModel.isStripeConnectPay(): Boolean {
     return bank_card_platform==kiosk_setting_bank_card_payment_stripe
}

fun KioskSettingPaymentSettingModel.isStripePosPay(): Boolean {
    return bank_card_platform==kiosk_setting_bank_card_payment_stripe && bank_card_method=="pos"
}

fun KioskSettingPaymentSettingModel.isPaxBankCardPay(): Boolean {
    return bank_card_platform==kiosk_setting_bank_card_payment_payments_hub
}

fun KioskSettingPaymentSettingModel.isGHLEcrPay(): Boolean {
    return bank_card_platform==kiosk_setting_bank_card_payment_ghl && bank_card_method=="ecr"
}

fun KioskSettingPaymentSettingModel.isDimePosPay(): Boolean {
    return bank_card_platform=="dime" && bank_card_method=="pos"
}

fun KioskSettingPaymentSettingModel.isAdyenPosPay(): Boolean {
    return bank_card_platform=="adyen" && bank_card_method=="pos"
}
fun KioskSettingPaymentSettingModel.isDejavooSpinPay(): Boolean {
    return bank_card_platform=="ipos_pays" && bank_card_method=="spin"
}
fun KioskSettingPaymentSettingModel.isAdyPay(): Boolean {
    return bank_card_platform=="ady"
}

fun KioskSettingPaymentSettingModel.isRMTerminalCardPay(): Boolean {
    return bank_card_platform=="rm" && bank_card_method=="terminal_card"
}

fun KioskSettingPaymentSettingModel.isWalLeePay(): Boolean {
    return bank_card_platform=="2pos"
}

/**
 * A null receiver yields false, because each safe call gives null and null == true is false.
 * Stripe with method "online" also gives false, since only the pos variant is listed and
 * isStripeConnectPay is not checked.
 */
fun KioskSettingPaymentSettingModel?.canAddPoser(): Boolean {
    return this?.isPaxBankCardPay()  == true || this?.isAdyPay()  == true || this?.isDejavooSpinPay() == true || this?.isDimePosPay()  == true || this?.isStripePosPay()  == true || this?.isAdyenPosPay() == true || this?.isRMTerminalCardPay() == true || this?.isGHLEcrPay() == true || this?.isWalLeePay() == true
}

const val kiosk_setting_bank_card_payment_ghl = "ghl"
const val kiosk_setting_bank_card_payment_stripe = "stripe"
const val kiosk_setting_bank_card_payment_payments_hub = "payments_hub"
const val kiosk_setting_bank_card_payment_ezetap = "ezetap"

const val kiosk_setting_scan_code_payment_razer = "razer"
/**
 * Holds the same string as the bank-card GHL constant, so a value equal to one also equals the
 * other.
 */
const val kiosk_setting_scan_code_payment_ghl = kiosk_setting_bank_card_payment_ghl
