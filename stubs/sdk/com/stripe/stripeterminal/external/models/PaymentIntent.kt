/*
 * Stand-in for the Stripe Terminal SDK's PaymentIntent (the SDK version the app calls is not
 * served). Written from the callers in the tree: the app reads id; the stand-in Terminal keeps the
 * amount, currency, status and metadata it was created with.
 */
package com.stripe.stripeterminal.external.models

class PaymentIntent(
    val id: String,
    val amount: Long,
    val currency: String?,
    val status: PaymentIntentStatus?,
    val metadata: Map<String, String> = emptyMap(),
) {
    /** The card the reader read for this intent (set by collectPaymentMethod). */
    internal var collectedCard: com.stripe.stripeterminal.standin.ReaderStandIn.Card? = null

    internal fun copy(status: PaymentIntentStatus?) =
        PaymentIntent(id, amount, currency, status, metadata).also { it.collectedCard = collectedCard }
}
