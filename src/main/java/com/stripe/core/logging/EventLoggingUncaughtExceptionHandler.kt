/*
 * Converts each uncaught throwable, with the thread it escaped from, into a crash event and hands
 * it to the event logger. Nothing else is done with it.
 */
package com.stripe.core.logging

import com.stripe.jvmcore.logging.EventLogger
import com.stripe.jvmcore.logging.toLogModel
import com.stripe.proto.model.observability.schema.crash.Event

/**
 * Uncaught Exception Handler logging to the [EventLogger]
 */
class EventLoggingUncaughtExceptionHandler(private val eventLogger: EventLogger) :
    java.lang.Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: java.lang.Thread, e: Throwable) =
        eventLogger.logCrashEvent(Event(e.toLogModel(t)))
}
