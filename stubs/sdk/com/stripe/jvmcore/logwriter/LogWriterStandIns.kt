/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.jvmcore.logwriter (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.jvmcore.logwriter

/** Writes the SDK's log lines somewhere. */
interface LogWriter {
    fun e(tag: String, s: String?, e: Throwable?)
    fun e(tag: String, message: String)
    fun d(tag: String, message: String)
    fun i(tag: String, message: String)
    fun v(tag: String, message: String)
    fun w(tag: String, message: String)
    fun w(tag: String, message: String?, throwable: Throwable?)
    fun w(tag: String, throwable: Throwable)
}

/** The platform's own log (on Android: android.util.Log). */
interface PlatformLogWriter : LogWriter
