/*
 * Builds a LogFlusher from a delay, a LogUploader, a LogWriter and a ScheduledExecutorService by
 * delegating to JvmCoreLogModule.INSTANCE.provideLogFlusher. The delay comes from a
 * Provider<Long>, the same boxed type the flush-delay factory supplies. get() unboxes that delay,
 * reads the other three providers and calls the static provideLogFlusher, which checks the result
 * for null.
 */
package com.stripe.jvmcore.logging.terminal.dagger;

import com.stripe.jvmcore.logging.terminal.log.LogFlusher;
import com.stripe.jvmcore.logging.terminal.log.LogUploader;
import com.stripe.jvmcore.logwriter.LogWriter;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JvmCoreLogModule_ProvideLogFlusherFactory implements Factory<LogFlusher> {
  private final Provider<Long> delayMsProvider;

  private final Provider<LogUploader> logUploaderProvider;

  private final Provider<LogWriter> logWriterProvider;

  private final Provider<ScheduledExecutorService> executorServiceProvider;

  public JvmCoreLogModule_ProvideLogFlusherFactory(Provider<Long> delayMsProvider,
      Provider<LogUploader> logUploaderProvider, Provider<LogWriter> logWriterProvider,
      Provider<ScheduledExecutorService> executorServiceProvider) {
    this.delayMsProvider = delayMsProvider;
    this.logUploaderProvider = logUploaderProvider;
    this.logWriterProvider = logWriterProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  public static JvmCoreLogModule_ProvideLogFlusherFactory create(Provider<Long> delayMsProvider,
      Provider<LogUploader> logUploaderProvider, Provider<LogWriter> logWriterProvider,
      Provider<ScheduledExecutorService> executorServiceProvider) {
    return new JvmCoreLogModule_ProvideLogFlusherFactory(delayMsProvider, logUploaderProvider, logWriterProvider, executorServiceProvider);
  }

  /**
   * Takes the delay as a primitive long, so a boxed value has to be unwrapped before this call.
   */
  public static LogFlusher provideLogFlusher(long delayMs, LogUploader logUploader,
      LogWriter logWriter, ScheduledExecutorService executorService) {
    return Preconditions.checkNotNull(JvmCoreLogModule.INSTANCE.provideLogFlusher(delayMs, logUploader, logWriter, executorService));
  }

  @Override
  public LogFlusher get() {
    // longValue() unboxes the delay first; a null Long from delayMsProvider would throw a
    // NullPointerException here before any other provider is read.
    return provideLogFlusher(delayMsProvider.get().longValue(), logUploaderProvider.get(), logWriterProvider.get(), executorServiceProvider.get());
  }
}
