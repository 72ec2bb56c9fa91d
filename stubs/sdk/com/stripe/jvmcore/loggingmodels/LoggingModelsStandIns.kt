/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.jvmcore.loggingmodels (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.jvmcore.loggingmodels

/** An operation of the application whose start and end are logged. */
open class ApplicationTrace(val service: String, val method: String)

/** How a traced operation ended. */
class ApplicationTraceResult private constructor(val isSuccess: Boolean, val error: Throwable?, val errorMessage: String?) {
    companion object {
        @JvmStatic
        fun success() = ApplicationTraceResult(true, null, null)
        @JvmStatic
        fun failure(error: Throwable) = ApplicationTraceResult(false, error, error.message)
        @JvmStatic
        fun failure(errorMessage: String?) = ApplicationTraceResult(false, null, errorMessage)
    }
}
