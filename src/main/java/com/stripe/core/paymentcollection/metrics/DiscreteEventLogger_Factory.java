/*
 * Supplies DiscreteEventLogger objects: get takes a HealthLoggerBuilder from the stored provider
 * and passes it to newInstance, which calls the constructor directly.
 */
package com.stripe.core.paymentcollection.metrics;

import com.stripe.jvmcore.logging.HealthLoggerBuilder;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DiscreteEventLogger_Factory implements Factory<DiscreteEventLogger> {
  private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

  public DiscreteEventLogger_Factory(Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
  }

  @Override
  public DiscreteEventLogger get() {
    // The builder is fetched again on each call, so whether loggers share one builder depends on
    // how its provider is scoped.
    return newInstance(healthLoggerBuilderProvider.get());
  }

  public static DiscreteEventLogger_Factory create(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    return new DiscreteEventLogger_Factory(healthLoggerBuilderProvider);
  }

  public static DiscreteEventLogger newInstance(HealthLoggerBuilder healthLoggerBuilder) {
    return new DiscreteEventLogger(healthLoggerBuilder);
  }
}
