/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.jvmcore.transaction.payment (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.jvmcore.transaction.payment

/** A payment method read from a card. */
interface Payment
