/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.core.readerconnection (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.core.readerconnection

import com.stripe.core.hardware.Reader

/** Tracks the reader connection's operations. */
interface ConnectionManager {
    fun startSession(reader: Reader)
    fun endOperation()
}
