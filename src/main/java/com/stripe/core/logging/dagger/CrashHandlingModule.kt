/*
 * Supplies Dagger bindings for crash handling: two Thread.UncaughtExceptionHandler instances, one
 * feeding an EventLogger and one feeding health metrics, plus the NoisyExceptionFilter that the
 * health-metric handler is built with.
 */
package com.stripe.core.logging.dagger

import com.stripe.core.logging.EventLoggingUncaughtExceptionHandler
import com.stripe.core.logging.HealthMetricLoggingUncaughtExceptionHandler
import com.stripe.core.logging.NoisyExceptionFilter
import com.stripe.core.logging.NoisyExceptionFilterAndroidImpl
import com.stripe.jvmcore.logging.EventLogger
import com.stripe.jvmcore.logging.HealthLoggerBuilder
import dagger.Module
import dagger.Provides

@Module
object CrashHandlingModule {
    /**
     * Both handler providers return the same type, so these qualifiers are what keep Dagger from
     * seeing a duplicate binding.
     */
    @EventLogging
    @Provides
    fun provideEventLoggingUncaughtExceptionHandler(
        eventLogger: EventLogger
    ): Thread.UncaughtExceptionHandler = EventLoggingUncaughtExceptionHandler(eventLogger)

    @HealthMetricLogging
    @Provides
    fun provideHealthMetricLoggingUncaughtExceptionHandler(
        healthLoggerBuilder: HealthLoggerBuilder,
        noisyExceptionFilter: NoisyExceptionFilter
    ): Thread.UncaughtExceptionHandler =
        HealthMetricLoggingUncaughtExceptionHandler(healthLoggerBuilder, noisyExceptionFilter)

    @Provides
    fun provideNoisyExceptionFilter(): NoisyExceptionFilter =
        NoisyExceptionFilterAndroidImpl()
}
