/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.core.readerconnection (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.core.readerconnection

import com.stripe.core.hardware.Reader

enum class ConnectionState { DISCOVERING, CONNECTING, FETCHING_INFO, STARTING_SESSION, DISCONNECTING }

/** What the connection side asks of the reader: its state, the reader and how to find it. */
data class ConnectionSummary(
    val state: ConnectionState?,
    val device: Reader? = null,
    val readerClasses: List<Class<out Reader>>? = null,
    val connectionType: String? = null,
)
