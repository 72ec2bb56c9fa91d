/*
 * Supplies TippingLogger objects from a HealthLoggerBuilder and an EndToEndEventLogger, in the
 * same form as the stage and manual-entry factories: the constructor and create store two
 * providers, get resolves them, and newInstance calls the constructor. EventLoggers_Factory takes
 * a TippingLogger as its fifth argument.
 */
package com.stripe.core.paymentcollection.metrics;

import com.stripe.jvmcore.logging.HealthLoggerBuilder;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TippingLogger_Factory implements Factory<TippingLogger> {
  private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

  private final Provider<EndToEndEventLogger> endToEndEventLoggerProvider;

  public TippingLogger_Factory(Provider<HealthLoggerBuilder> healthLoggerBuilderProvider,
      Provider<EndToEndEventLogger> endToEndEventLoggerProvider) {
    this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
    this.endToEndEventLoggerProvider = endToEndEventLoggerProvider;
  }

  @Override
  public TippingLogger get() {
    return newInstance(healthLoggerBuilderProvider.get(), endToEndEventLoggerProvider.get());
  }

  public static TippingLogger_Factory create(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider,
      Provider<EndToEndEventLogger> endToEndEventLoggerProvider) {
    return new TippingLogger_Factory(healthLoggerBuilderProvider, endToEndEventLoggerProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies and need no providers.
   */
  public static TippingLogger newInstance(HealthLoggerBuilder healthLoggerBuilder,
      EndToEndEventLogger endToEndEventLogger) {
    return new TippingLogger(healthLoggerBuilder, endToEndEventLogger);
  }
}
