package com.stripe.core.hardware.tipping

/**
 * Represents failed legacy tip screen collection.
 */
data class LegacyTipSelectionFailure(
    val tippingSelectionFailureReason: TippingSelectionFailureReason
) : LegacyTipSelectionResult
