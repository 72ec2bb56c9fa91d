package com.stripe.core.hardware.tipping

/**
 * Represents course of transaction where
 * LegacyTipCollectionListener was passed to PaymentIntent creation
 * and reader asked the user to select tip AFTER customer payment method presentation,
 * and the customer have selected some non-zero tip amount.
 */
data class LegacyTipSelected(
    val tipsAmount: Long
) : LegacyTipSelectionResult
