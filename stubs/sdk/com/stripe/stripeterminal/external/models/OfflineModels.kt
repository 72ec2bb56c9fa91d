/*
 * Stand-ins for the Stripe Terminal SDK's external model classes that the partial SDK sources'
 * Moshi adapters (the JsonAdapter files in src/main/java/com/stripe/stripeterminal/external/models) read
 * and write (the SDK version the code is written against is not served). The properties, their
 * order, types and defaults are the ones those adapters construct and read.
 */
package com.stripe.stripeterminal.external.models

import java.util.Date

data class OfflineDetails(
    val id: String? = null,
    val storedAt: Date,
    val cardPresentDetails: OfflineCardPresentDetails? = null,
    val amountDetails: AmountDetails? = null,
    val requiresUpload: Boolean = false,
)

data class OfflineCardPresentDetails(
    val brand: String? = null,
    val expMonth: Int = 0,
    val expYear: Int = 0,
    val last4: String? = null,
    val readMethod: String? = null,
    val cardholderName: String? = null,
    val receiptDetails: ReceiptDetails? = null,
)

data class GeneratedFrom(
    val charge: String? = null,
    val paymentMethodDetails: PaymentMethodDetails? = null,
    val setupAttempt: String? = null,
)

data class CardPresentOptions(val routing: CardPresentRoutingOptions? = null)

/**
 * RoutingPriority here has no values, unlike the SDK's DOMESTIC and INTERNATIONAL, so both fields
 * can only be null or empty.
 */
data class CardPresentRoutingOptions(
    val requestedPriority: RoutingPriority? = null,
    val computedPriority: List<RoutingPriority>? = null,
)

/** Which network route a card-present payment is to take. */
enum class RoutingPriority

/** Amounts of an offline payment. */
class AmountDetails

/** Receipt fields of a card-present payment. */
class ReceiptDetails

/** The payment method details a payment method was generated from. */
class PaymentMethodDetails
