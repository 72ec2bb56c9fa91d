package com.stripe.core.hardware.tipping

/**
 * Represents course of transaction where
 * LegacyTipCollectionListener was passed to PaymentIntent creation
 * and reader asked the user to select tip AFTER customer payment method presentation,
 * and the customer have not made a selection.
 */
object LegacyNoTipSelected : LegacyTipSelectionResult {
    /**
     * An object has no generated data class toString, so the simple class name is returned for
     * readable logs.
     */
    override fun toString(): String = LegacyNoTipSelected::class.java.simpleName
}
