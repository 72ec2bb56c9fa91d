/*
 * Supplies a Thread.UncaughtExceptionHandler built by CrashHandlingModule from a
 * HealthLoggerBuilder and a NoisyExceptionFilter. The two providers are stored at construction and
 * read only when get() runs. get() passes both values, in that order, to the static provide
 * method, which calls the module through its INSTANCE field.
 */
package com.stripe.core.logging.dagger;

import com.stripe.core.logging.NoisyExceptionFilter;
import com.stripe.jvmcore.logging.HealthLoggerBuilder;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrashHandlingModule_ProvideHealthMetricLoggingUncaughtExceptionHandlerFactory implements Factory<Thread.UncaughtExceptionHandler> {
  private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

  /**
   * Its type matches what CrashHandlingModule_ProvideNoisyExceptionFilterFactory produces, so that
   * factory can serve as this provider.
   */
  private final Provider<NoisyExceptionFilter> noisyExceptionFilterProvider;

  public CrashHandlingModule_ProvideHealthMetricLoggingUncaughtExceptionHandlerFactory(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider,
      Provider<NoisyExceptionFilter> noisyExceptionFilterProvider) {
    this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
    this.noisyExceptionFilterProvider = noisyExceptionFilterProvider;
  }

  @Override
  public Thread.UncaughtExceptionHandler get() {
    // Both providers are read on each call and nothing is cached, so each call yields whatever the
    // module returns for that pair of values.
    return provideHealthMetricLoggingUncaughtExceptionHandler(healthLoggerBuilderProvider.get(), noisyExceptionFilterProvider.get());
  }

  public static CrashHandlingModule_ProvideHealthMetricLoggingUncaughtExceptionHandlerFactory create(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider,
      Provider<NoisyExceptionFilter> noisyExceptionFilterProvider) {
    return new CrashHandlingModule_ProvideHealthMetricLoggingUncaughtExceptionHandlerFactory(healthLoggerBuilderProvider, noisyExceptionFilterProvider);
  }

  public static Thread.UncaughtExceptionHandler provideHealthMetricLoggingUncaughtExceptionHandler(
      HealthLoggerBuilder healthLoggerBuilder, NoisyExceptionFilter noisyExceptionFilter) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(CrashHandlingModule.INSTANCE.provideHealthMetricLoggingUncaughtExceptionHandler(healthLoggerBuilder, noisyExceptionFilter));
  }
}
