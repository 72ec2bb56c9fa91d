/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.core.stripeterminal.log (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.core.stripeterminal.log

/** Writes to the Android log. */
object AndroidLog {
    @JvmStatic
    fun i(tag: String, message: String) { android.util.Log.i(tag, message) }
    @JvmStatic
    fun w(tag: String, message: String) { android.util.Log.w(tag, message) }
}
