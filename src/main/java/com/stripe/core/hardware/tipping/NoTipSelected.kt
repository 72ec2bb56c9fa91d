package com.stripe.core.hardware.tipping

/**
 * Legacy tip config (LegacyTipCollectionListener) was passed to PaymentIntent creation.
 * Reader asked the user to select tip AFTER customer payment method presentation, and the customer have not made a selection.
 */
object NoTipSelected : TipSelectionResult {
    /**
     * As an object, prints its simple class name rather than the default identity string.
     */
    override fun toString(): String = NoTipSelected::class.java.simpleName
}
