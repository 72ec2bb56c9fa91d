/*
 * Assembles a DefaultLogInitializer by passing a TraceManager, TraceLogger, MetricLogger, Clock,
 * Gson and LogWriter to JvmCoreLogModule.INSTANCE.provideDefaultLogInitializer. Each dependency
 * arrives through its own provider, held in a final field that the constructor sets once. get()
 * reads all six providers on every call and hands the values to the static
 * provideDefaultLogInitializer. That method rejects a null result through
 * Preconditions.checkNotNull. The factory caches nothing, so repeated get() calls ask every
 * provider again.
 */
package com.stripe.jvmcore.logging.terminal.dagger;

import com.google.gson.Gson;
import com.stripe.jvmcore.logging.terminal.log.DefaultLogInitializer;
import com.stripe.jvmcore.logging.terminal.log.TraceManager;
import com.stripe.jvmcore.loggingmodels.MetricLogger;
import com.stripe.jvmcore.loggingmodels.TraceLogger;
import com.stripe.jvmcore.logwriter.LogWriter;
import com.stripe.jvmcore.time.Clock;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JvmCoreLogModule_ProvideDefaultLogInitializerFactory implements Factory<DefaultLogInitializer> {
  private final Provider<TraceManager> traceManagerProvider;

  private final Provider<TraceLogger> traceLoggerProvider;

  private final Provider<MetricLogger> metricLoggerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LogWriter> logWriterProvider;

  public JvmCoreLogModule_ProvideDefaultLogInitializerFactory(
      Provider<TraceManager> traceManagerProvider, Provider<TraceLogger> traceLoggerProvider,
      Provider<MetricLogger> metricLoggerProvider, Provider<Clock> clockProvider,
      Provider<Gson> gsonProvider, Provider<LogWriter> logWriterProvider) {
    this.traceManagerProvider = traceManagerProvider;
    this.traceLoggerProvider = traceLoggerProvider;
    this.metricLoggerProvider = metricLoggerProvider;
    this.clockProvider = clockProvider;
    this.gsonProvider = gsonProvider;
    this.logWriterProvider = logWriterProvider;
  }

  public static JvmCoreLogModule_ProvideDefaultLogInitializerFactory create(
      Provider<TraceManager> traceManagerProvider, Provider<TraceLogger> traceLoggerProvider,
      Provider<MetricLogger> metricLoggerProvider, Provider<Clock> clockProvider,
      Provider<Gson> gsonProvider, Provider<LogWriter> logWriterProvider) {
    return new JvmCoreLogModule_ProvideDefaultLogInitializerFactory(traceManagerProvider, traceLoggerProvider, metricLoggerProvider, clockProvider, gsonProvider, logWriterProvider);
  }

  /**
   * Static entry point taking already-resolved values; all six pass straight to the module in the
   * same order, and a null return becomes a NullPointerException.
   */
  public static DefaultLogInitializer provideDefaultLogInitializer(TraceManager traceManager,
      TraceLogger traceLogger, MetricLogger metricLogger, Clock clock, Gson gson,
      LogWriter logWriter) {
    return Preconditions.checkNotNull(JvmCoreLogModule.INSTANCE.provideDefaultLogInitializer(traceManager, traceLogger, metricLogger, clock, gson, logWriter));
  }

  @Override
  public DefaultLogInitializer get() {
    // Providers are read left to right, so the TraceManager is obtained first; if one provider
    // throws, the providers after it are not called.
    return provideDefaultLogInitializer(traceManagerProvider.get(), traceLoggerProvider.get(), metricLoggerProvider.get(), clockProvider.get(), gsonProvider.get(), logWriterProvider.get());
  }
}
