// Stand-in for the Stripe Terminal SDK classes LogFlusher, LogUploader, DeviceRoleLogUploader, DefaultLogInitializer and TraceManager of com.stripe.jvmcore.logging.terminal.log (not served in the version the code is written against), written from their callers in the tree (the checked-in Dagger factories): constructors and types only.
package com.stripe.jvmcore.logging.terminal.log

import com.google.gson.Gson
import com.stripe.jvmcore.loggingmodels.MetricLogger
import com.stripe.jvmcore.loggingmodels.TraceLogger
import com.stripe.jvmcore.logwriter.LogWriter
import com.stripe.jvmcore.time.Clock
import com.stripe.proto.terminal.clientlogger.pub.api.ClientLoggerApi
import java.util.concurrent.ScheduledExecutorService

/** Uploads the SDK's logs. */
interface LogUploader

/** Uploads the logs of a device in a role through the client-logger API. */
class DeviceRoleLogUploader(
    val deviceUuid: String,
    val role: String,
    val clientLoggerApi: ClientLoggerApi,
) : LogUploader

/** Flushes the written logs to the uploader, delayMs apart, on the executor. */
class LogFlusher(
    val delayMs: Long,
    val logUploader: LogUploader,
    val logWriter: LogWriter,
    val executor: ScheduledExecutorService,
)

/** Keeps the traces in progress. */
interface TraceManager

/** Sets the SDK's logging up from its trace, metric and log writers. */
class DefaultLogInitializer(
    val traceManager: TraceManager,
    val traceLogger: TraceLogger,
    val metricLogger: MetricLogger,
    val clock: Clock,
    val gson: Gson,
    val logWriter: LogWriter,
)
