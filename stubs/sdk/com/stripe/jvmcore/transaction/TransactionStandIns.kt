/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.jvmcore.transaction (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.jvmcore.transaction

sealed class ChargeAttempt {
    object CompletedAttempt : ChargeAttempt()
    object ExtendedAttempt : ChargeAttempt()
}

/** When and under which id a payment was stored while offline. */
data class OfflineDetails(val id: String?, val storedAt: java.util.Date)
