/*
 * Fixes the JVM class name for these top-level Stripe payment and fee type constants.
 */
@file:JvmName("StripeConnectionTokenModelKt")

package com.fensaren.data.checkout.model

const val stripe_payment_type_destination = "destination"
const val stripe_payment_type_direct = "direct"

const val stripe_application_fee_type_percent = "percent"
const val stripe_application_fee_type_value = "value"
