/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.core.readerupdate (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.core.readerupdate

enum class UpdateState { CHECKING_FOR_UPDATE, INSTALLING_UPDATE }

data class UpdateSummary(val state: UpdateState?)

/** Installs reader software updates; cancel stops an install in progress. */
interface UpdateInstaller {
    fun install(summary: UpdateSummary)
    fun cancel()
}

/** Asks the update service which reader software updates there are. */
interface UpdateClient

/** Runs the reader's software updates. */
interface UpdateManager
