// Stand-in for the Stripe Terminal SDK class com.stripe.jvmcore.logginginterceptors.TraceLoggingRestClientInterceptor (not served in the version the code is written against), written from its caller TraceLoggingRestClientInterceptor_Factory: its constructor.
package com.stripe.jvmcore.logginginterceptors

import com.stripe.jvmcore.loggingmodels.MetricLogger
import com.stripe.jvmcore.loggingmodels.TraceLogger
import com.stripe.jvmcore.logwriter.LogWriter

/** Logs traces and metrics of the REST client's calls. */
class TraceLoggingRestClientInterceptor(
    val metricLogger: MetricLogger,
    val traceLogger: TraceLogger,
    val logWriter: LogWriter,
)
