/*
 * Creates TraceLoggingRestClientInterceptor instances for Dagger from a MetricLogger, a
 * TraceLogger and a LogWriter, each held behind its own provider. create stores the providers, and
 * get resolves them and forwards the results to newInstance. newInstance is the only place that
 * calls the interceptor's constructor.
 */
package com.stripe.jvmcore.logginginterceptors;

import com.stripe.jvmcore.loggingmodels.MetricLogger;
import com.stripe.jvmcore.loggingmodels.TraceLogger;
import com.stripe.jvmcore.logwriter.LogWriter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TraceLoggingRestClientInterceptor_Factory implements Factory<TraceLoggingRestClientInterceptor> {
  private final Provider<MetricLogger> metricLoggerProvider;

  private final Provider<TraceLogger> traceLoggerProvider;

  private final Provider<LogWriter> logWriterProvider;

  public TraceLoggingRestClientInterceptor_Factory(Provider<MetricLogger> metricLoggerProvider,
      Provider<TraceLogger> traceLoggerProvider, Provider<LogWriter> logWriterProvider) {
    this.metricLoggerProvider = metricLoggerProvider;
    this.traceLoggerProvider = traceLoggerProvider;
    this.logWriterProvider = logWriterProvider;
  }

  @Override
  public TraceLoggingRestClientInterceptor get() {
    // Providers are resolved on every get call, in constructor order. Whether two interceptors
    // share the same loggers or writer depends on how those providers are bound, not on this
    // factory.
    return newInstance(metricLoggerProvider.get(), traceLoggerProvider.get(), logWriterProvider.get());
  }

  public static TraceLoggingRestClientInterceptor_Factory create(
      Provider<MetricLogger> metricLoggerProvider, Provider<TraceLogger> traceLoggerProvider,
      Provider<LogWriter> logWriterProvider) {
    return new TraceLoggingRestClientInterceptor_Factory(metricLoggerProvider, traceLoggerProvider, logWriterProvider);
  }

  public static TraceLoggingRestClientInterceptor newInstance(MetricLogger metricLogger,
      TraceLogger traceLogger, LogWriter logWriter) {
    return new TraceLoggingRestClientInterceptor(metricLogger, traceLogger, logWriter);
  }
}
