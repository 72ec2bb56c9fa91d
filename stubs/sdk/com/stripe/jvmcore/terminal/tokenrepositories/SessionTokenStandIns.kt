/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.jvmcore.terminal.tokenrepositories (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.jvmcore.terminal.tokenrepositories

/** Holds the session token of the reader's session and tells listeners when it changes. */
class SessionTokenRepository {
    fun interface TokenChangeListener {
        fun onSessionTokenChanged(sessionToken: String)
    }

    private val listeners = java.util.concurrent.CopyOnWriteArrayList<TokenChangeListener>()

    @Volatile
    var sessionToken: String? = null
        set(value) {
            field = value
            if (value != null) listeners.forEach { it.onSessionTokenChanged(value) }
        }

    fun addListener(listener: TokenChangeListener) { listeners.add(listener) }
    fun removeListener(listener: TokenChangeListener) { listeners.remove(listener) }
}
