package com.stripe.core.hardware.tipping

/**
 * Tip selection failure
 */
data class TipSelectionFailure(
    val tippingSelectionFailureReason: TippingSelectionFailureReason
) : TipSelectionResult
