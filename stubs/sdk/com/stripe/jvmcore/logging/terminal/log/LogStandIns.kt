/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.jvmcore.logging.terminal.log (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.jvmcore.logging.terminal.log

import com.stripe.jvmcore.loggingmodels.ApplicationTrace
import com.stripe.jvmcore.loggingmodels.ApplicationTraceResult
import java.util.logging.Level
import java.util.logging.Logger

/** A named logger of the SDK. */
class Log private constructor(private val logger: Logger) {
    fun d(message: String) = logger.log(Level.FINE, message)
    fun i(message: String) = logger.log(Level.INFO, message)
    fun w(message: String) = logger.log(Level.WARNING, message)
    fun e(message: String, throwable: Throwable? = null) = logger.log(Level.SEVERE, message, throwable)
    fun e(throwable: Throwable) = logger.log(Level.SEVERE, throwable.message, throwable)

    /** Logs a message with key-value details. */
    fun d(message: String, vararg details: Pair<String, String?>) =
        logger.log(Level.FINE, message + details.joinToString(prefix = " ", separator = ", ") { "${it.first}=${it.second}" })

    /** Logs the start of a traced operation under an identifier. */
    fun startOperation(trace: ApplicationTrace, identifier: String) =
        logger.log(Level.FINE, "start $identifier ${trace.service}.${trace.method}")

    /** Logs the end of the traced operation with that identifier. */
    fun endOperation(trace: ApplicationTraceResult, identifier: String) =
        logger.log(if (trace.isSuccess) Level.FINE else Level.WARNING, "end $identifier success=${trace.isSuccess} ${trace.errorMessage.orEmpty()}", trace.error)

    companion object {
        @JvmStatic
        fun getLogger(type: Class<*>): Log = Log(Logger.getLogger(type.name))
    }
}
