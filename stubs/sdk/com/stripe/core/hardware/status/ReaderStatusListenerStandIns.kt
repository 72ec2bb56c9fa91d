/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.core.hardware.status (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.core.hardware.status

import com.stripe.jvmcore.hardware.status.CancellationType

/** Receives the reader's status events. */
interface ReaderStatusListener {
    fun handleCancellation(cancellationType: CancellationType)
    fun handleDeviceMissingEncryptionKey()
}
