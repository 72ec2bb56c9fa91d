/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.core.paymentcollection (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.core.paymentcollection

/** An event the hardware sends to the payment collection. */
abstract class HardwareListenerEvent

/** An event the customer's interaction causes in the payment collection. */
abstract class UserInteractionEvent

/** A state of the payment collection. */
abstract class PaymentCollectionState
