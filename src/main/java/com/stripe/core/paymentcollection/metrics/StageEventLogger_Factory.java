/*
 * Supplies StageEventLogger objects from a HealthLoggerBuilder and an EndToEndEventLogger: get
 * resolves both providers and newInstance calls the constructor. OnlineAuthStateLogger_Factory and
 * EventLoggers_Factory both take a StageEventLogger, so this type sits between the end-to-end
 * logger and those consumers.
 */
package com.stripe.core.paymentcollection.metrics;

import com.stripe.jvmcore.logging.HealthLoggerBuilder;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StageEventLogger_Factory implements Factory<StageEventLogger> {
  private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

  private final Provider<EndToEndEventLogger> endToEndEventLoggerProvider;

  public StageEventLogger_Factory(Provider<HealthLoggerBuilder> healthLoggerBuilderProvider,
      Provider<EndToEndEventLogger> endToEndEventLoggerProvider) {
    this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
    this.endToEndEventLoggerProvider = endToEndEventLoggerProvider;
  }

  @Override
  public StageEventLogger get() {
    // Each call asks both providers again, so whether the end-to-end logger is shared or new
    // depends on how its provider is scoped.
    return newInstance(healthLoggerBuilderProvider.get(), endToEndEventLoggerProvider.get());
  }

  public static StageEventLogger_Factory create(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider,
      Provider<EndToEndEventLogger> endToEndEventLoggerProvider) {
    return new StageEventLogger_Factory(healthLoggerBuilderProvider, endToEndEventLoggerProvider);
  }

  public static StageEventLogger newInstance(HealthLoggerBuilder healthLoggerBuilder,
      EndToEndEventLogger endToEndEventLogger) {
    return new StageEventLogger(healthLoggerBuilder, endToEndEventLogger);
  }
}
