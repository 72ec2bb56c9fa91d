/*
 * Counts uncaught exceptions as health metrics. A health logger for the application domain and
 * error scope is built once, at construction. Each throwable that the delegated noisy-exception
 * filter does not flag then bumps a crash counter tagged with its type, throwing class and cause.
 */
package com.stripe.core.logging

import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.jvmcore.logging.HealthLoggerBuilder
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.application.ApplicationDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.application.ErrorScope

/**
 * Uncaught Exception Handler logging to the [HealthLogger], using the [HealthLoggerBuilder]
 */
class HealthMetricLoggingUncaughtExceptionHandler(
    healthLoggerBuilder: HealthLoggerBuilder,
    filter: NoisyExceptionFilter
) : Thread.UncaughtExceptionHandler, NoisyExceptionFilter by filter {
    /**
     * The domain and scope lambdas store the given domain and scope into the builders' application
     * and error fields.
     */
    private val healthLogger: HealthLogger<ApplicationDomain, ApplicationDomain.Builder, ErrorScope, ErrorScope.Builder> =
        healthLoggerBuilder
            .DomainedBuilder(ApplicationDomain::class.java, ApplicationDomain.Builder::class.java) { domain ->
                application = domain
            }
            .ScopedBuilder(ErrorScope::class.java, ErrorScope.Builder::class.java) { scope ->
                error = scope
            }
            .build()

    override fun uncaughtException(t: Thread, e: Throwable) {
        // Noisy throwables are dropped entirely and leave no counter increment.
        if (!isNoisy(e)) {
            // Example: an IllegalStateException first thrown in class Foo with no cause yields
            // type java.lang.IllegalStateException, classname Foo, cause none. An empty stack
            // trace gives an empty classname.
            healthLogger.incrementCounter(
                attributes = mapOf(
                    "type" to e.javaClass.name,
                    "classname" to (e.stackTrace.getOrNull(0)?.className ?: ""),
                    "cause" to (e.cause?.javaClass?.name ?: "none")
                )
            ) { event ->
                crash = event
            }
        }
    }
}
