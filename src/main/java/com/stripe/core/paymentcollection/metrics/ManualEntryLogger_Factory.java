/*
 * Supplies ManualEntryLogger objects built from a HealthLoggerBuilder and an EndToEndEventLogger;
 * get draws one value from each stored provider and passes both to newInstance, which calls the
 * constructor. The end-to-end logger comes from its own provider, so whether other loggers receive
 * the same object depends on that provider's scope.
 */
package com.stripe.core.paymentcollection.metrics;

import com.stripe.jvmcore.logging.HealthLoggerBuilder;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ManualEntryLogger_Factory implements Factory<ManualEntryLogger> {
  private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

  private final Provider<EndToEndEventLogger> endToEndEventLoggerProvider;

  public ManualEntryLogger_Factory(Provider<HealthLoggerBuilder> healthLoggerBuilderProvider,
      Provider<EndToEndEventLogger> endToEndEventLoggerProvider) {
    this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
    this.endToEndEventLoggerProvider = endToEndEventLoggerProvider;
  }

  @Override
  public ManualEntryLogger get() {
    // On every call the builder is requested first, then the end-to-end logger.
    return newInstance(healthLoggerBuilderProvider.get(), endToEndEventLoggerProvider.get());
  }

  public static ManualEntryLogger_Factory create(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider,
      Provider<EndToEndEventLogger> endToEndEventLoggerProvider) {
    return new ManualEntryLogger_Factory(healthLoggerBuilderProvider, endToEndEventLoggerProvider);
  }

  public static ManualEntryLogger newInstance(HealthLoggerBuilder healthLoggerBuilder,
      EndToEndEventLogger endToEndEventLogger) {
    return new ManualEntryLogger(healthLoggerBuilder, endToEndEventLogger);
  }
}
