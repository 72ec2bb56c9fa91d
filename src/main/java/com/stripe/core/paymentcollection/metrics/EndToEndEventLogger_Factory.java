/*
 * Supplies EndToEndEventLogger objects: get asks the builder provider and the clock provider for
 * one value each and passes both to newInstance, which calls the constructor; create and the
 * public constructor only store the two providers.
 */
package com.stripe.core.paymentcollection.metrics;

import com.stripe.jvmcore.logging.HealthLoggerBuilder;
import com.stripe.jvmcore.time.Clock;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EndToEndEventLogger_Factory implements Factory<EndToEndEventLogger> {
  private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

  private final Provider<Clock> clockProvider;

  public EndToEndEventLogger_Factory(Provider<HealthLoggerBuilder> healthLoggerBuilderProvider,
      Provider<Clock> clockProvider) {
    this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public EndToEndEventLogger get() {
    // Java evaluates arguments left to right, so on every call the builder provider is asked
    // before the clock provider.
    return newInstance(healthLoggerBuilderProvider.get(), clockProvider.get());
  }

  public static EndToEndEventLogger_Factory create(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider, Provider<Clock> clockProvider) {
    return new EndToEndEventLogger_Factory(healthLoggerBuilderProvider, clockProvider);
  }

  public static EndToEndEventLogger newInstance(HealthLoggerBuilder healthLoggerBuilder,
      Clock clock) {
    return new EndToEndEventLogger(healthLoggerBuilder, clock);
  }
}
