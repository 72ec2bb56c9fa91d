/*
 * Supplies the Thread.UncaughtExceptionHandler that CrashHandlingModule builds from an
 * EventLogger. It fetches that logger from its provider each time get() is called and passes it to
 * the static provide method.
 */
package com.stripe.core.logging.dagger;

import com.stripe.jvmcore.logging.EventLogger;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrashHandlingModule_ProvideEventLoggingUncaughtExceptionHandlerFactory implements Factory<Thread.UncaughtExceptionHandler> {
  private final Provider<EventLogger> eventLoggerProvider;

  public CrashHandlingModule_ProvideEventLoggingUncaughtExceptionHandlerFactory(
      Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public Thread.UncaughtExceptionHandler get() {
    // Every get() fetches a logger and calls the module again; this factory keeps no handler of
    // its own.
    return provideEventLoggingUncaughtExceptionHandler(eventLoggerProvider.get());
  }

  public static CrashHandlingModule_ProvideEventLoggingUncaughtExceptionHandlerFactory create(
      Provider<EventLogger> eventLoggerProvider) {
    return new CrashHandlingModule_ProvideEventLoggingUncaughtExceptionHandlerFactory(eventLoggerProvider);
  }

  /**
   * Calls through the module's static INSTANCE field, so no module object has to be passed into
   * this factory.
   */
  public static Thread.UncaughtExceptionHandler provideEventLoggingUncaughtExceptionHandler(
      EventLogger eventLogger) {
    // Preconditions.checkNotNullFromProvides wraps the module result, so a null handler is not handed on silently.
    return Preconditions.checkNotNullFromProvides(CrashHandlingModule.INSTANCE.provideEventLoggingUncaughtExceptionHandler(eventLogger));
  }
}
