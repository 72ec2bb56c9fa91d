/*
 * Supplies LogFlusher instances for Dagger from four providers: a flush delay in milliseconds, a
 * LogUploader, a LogWriter and a ScheduledExecutorService. get reads each provider in that order
 * and passes the values to newInstance, which calls the LogFlusher constructor; create only stores
 * the providers.
 */
package com.stripe.jvmcore.logging.terminal.log;

import com.stripe.jvmcore.logwriter.LogWriter;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LogFlusher_Factory implements Factory<LogFlusher> {
  private final Provider<Long> delayMsProvider;

  private final Provider<LogUploader> logUploaderProvider;

  private final Provider<LogWriter> logWriterProvider;

  private final Provider<ScheduledExecutorService> executorProvider;

  public LogFlusher_Factory(Provider<Long> delayMsProvider,
      Provider<LogUploader> logUploaderProvider, Provider<LogWriter> logWriterProvider,
      Provider<ScheduledExecutorService> executorProvider) {
    this.delayMsProvider = delayMsProvider;
    this.logUploaderProvider = logUploaderProvider;
    this.logWriterProvider = logWriterProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public LogFlusher get() {
    // Each call queries every provider again. The Long from delayMsProvider is unboxed into the
    // long parameter of newInstance, so a provider that returns null throws NullPointerException
    // here and no flusher is built.
    return newInstance(delayMsProvider.get(), logUploaderProvider.get(), logWriterProvider.get(), executorProvider.get());
  }

  public static LogFlusher_Factory create(Provider<Long> delayMsProvider,
      Provider<LogUploader> logUploaderProvider, Provider<LogWriter> logWriterProvider,
      Provider<ScheduledExecutorService> executorProvider) {
    return new LogFlusher_Factory(delayMsProvider, logUploaderProvider, logWriterProvider, executorProvider);
  }

  public static LogFlusher newInstance(long delayMs, LogUploader logUploader, LogWriter logWriter,
      ScheduledExecutorService executor) {
    return new LogFlusher(delayMs, logUploader, logWriter, executor);
  }
}
