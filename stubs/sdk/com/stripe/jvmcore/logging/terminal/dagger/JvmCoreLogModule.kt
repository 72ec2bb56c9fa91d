// Stand-in for the Stripe Terminal SDK's Dagger module com.stripe.jvmcore.logging.terminal.dagger.JvmCoreLogModule (not served in the version the code is written against), written from its checked-in factories: the provide-methods whose results the tree tells (provideFlushDelay's value it does not).
package com.stripe.jvmcore.logging.terminal.dagger

import com.google.gson.Gson
import com.stripe.jvmcore.logging.terminal.log.DefaultLogInitializer
import com.stripe.jvmcore.logging.terminal.log.LogFlusher
import com.stripe.jvmcore.logging.terminal.log.LogUploader
import com.stripe.jvmcore.logging.terminal.log.TraceManager
import com.stripe.jvmcore.loggingmodels.MetricLogger
import com.stripe.jvmcore.loggingmodels.TraceLogger
import com.stripe.jvmcore.logwriter.LogWriter
import com.stripe.jvmcore.time.Clock
import dagger.Module
import dagger.Provides
import java.util.concurrent.ScheduledExecutorService

@Module
object JvmCoreLogModule {
    @Provides
    fun provideDefaultLogInitializer(
        traceManager: TraceManager,
        traceLogger: TraceLogger,
        metricLogger: MetricLogger,
        clock: Clock,
        gson: Gson,
        logWriter: LogWriter,
    ): DefaultLogInitializer = DefaultLogInitializer(traceManager, traceLogger, metricLogger, clock, gson, logWriter)

    @Provides
    fun provideLogFlusher(
        delayMs: Long,
        logUploader: LogUploader,
        logWriter: LogWriter,
        executorService: ScheduledExecutorService,
    ): LogFlusher = LogFlusher(delayMs, logUploader, logWriter, executorService)
}
