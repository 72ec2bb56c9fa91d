/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.bbpos.sdk (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.bbpos.sdk

/** The card interfaces the BBPOS reader is told to wait on. */
enum class CheckCardMode { SWIPE_OR_INSERT, INSERT, TAP, INSERT_OR_TAP, SWIPE_OR_INSERT_OR_TAP }
