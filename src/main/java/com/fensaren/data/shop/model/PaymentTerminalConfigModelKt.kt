/*
 * Defines the payment terminal brand names as string constants and lists the brands that report
 * state, which are only Pax and Dejavoo. The JvmName annotation fixes the Java class name for
 * these top-level members.
 */
@file:JvmName("PaymentTerminalConfigModelKt")

package com.fensaren.data.shop.model

const val payment_terminal_brand_dime = "Dime"
const val payment_terminal_brand_dejavoo = "Dejavoo"
const val payment_terminal_brand_pax = "Pax"
const val payment_terminal_brand_rm = "RM"
const val payment_terminal_brand_ghl = "GHL"
const val payment_terminal_brand_adyen = "Adyen"
const val payment_terminal_brand_ady = "Ady"
const val payment_terminal_brand_stripe = "Stripe"
const val payment_terminal_brand_walLee = "WalLee"

val hasStatePaymentTerminalBrandList = listOf(
    payment_terminal_brand_pax,
    payment_terminal_brand_dejavoo,
)
