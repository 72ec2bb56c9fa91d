/*
 * Builds an EventLoggers bundle from five loggers: end-to-end, stage, discrete, online-auth-state
 * and tipping. Each is held as a Provider, and get resolves all five on every call before handing
 * them to newInstance, which calls the EventLoggers constructor in the same argument order.
 * Whether the bundle shares logger objects with other consumers depends on how each provider is
 * scoped, not on this class.
 */
package com.stripe.core.paymentcollection.metrics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EventLoggers_Factory implements Factory<EventLoggers> {
  private final Provider<EndToEndEventLogger> endToEndEventLoggerProvider;

  private final Provider<StageEventLogger> stageEventLoggerProvider;

  private final Provider<DiscreteEventLogger> discreteEventLoggerProvider;

  private final Provider<OnlineAuthStateLogger> onlineAuthStateLoggerProvider;

  private final Provider<TippingLogger> tippingLoggerProvider;

  public EventLoggers_Factory(Provider<EndToEndEventLogger> endToEndEventLoggerProvider,
      Provider<StageEventLogger> stageEventLoggerProvider,
      Provider<DiscreteEventLogger> discreteEventLoggerProvider,
      Provider<OnlineAuthStateLogger> onlineAuthStateLoggerProvider,
      Provider<TippingLogger> tippingLoggerProvider) {
    this.endToEndEventLoggerProvider = endToEndEventLoggerProvider;
    this.stageEventLoggerProvider = stageEventLoggerProvider;
    this.discreteEventLoggerProvider = discreteEventLoggerProvider;
    this.onlineAuthStateLoggerProvider = onlineAuthStateLoggerProvider;
    this.tippingLoggerProvider = tippingLoggerProvider;
  }

  @Override
  public EventLoggers get() {
    // All five providers are called in declaration order before construction; if any provider
    // throws, the call stops and no EventLoggers is built.
    return newInstance(endToEndEventLoggerProvider.get(), stageEventLoggerProvider.get(), discreteEventLoggerProvider.get(), onlineAuthStateLoggerProvider.get(), tippingLoggerProvider.get());
  }

  public static EventLoggers_Factory create(
      Provider<EndToEndEventLogger> endToEndEventLoggerProvider,
      Provider<StageEventLogger> stageEventLoggerProvider,
      Provider<DiscreteEventLogger> discreteEventLoggerProvider,
      Provider<OnlineAuthStateLogger> onlineAuthStateLoggerProvider,
      Provider<TippingLogger> tippingLoggerProvider) {
    return new EventLoggers_Factory(endToEndEventLoggerProvider, stageEventLoggerProvider, discreteEventLoggerProvider, onlineAuthStateLoggerProvider, tippingLoggerProvider);
  }

  /**
   * Argument order must match the EventLoggers constructor; the five parameters all have distinct
   * types, so a mix-up fails to compile rather than wiring the wrong logger.
   */
  public static EventLoggers newInstance(EndToEndEventLogger endToEndEventLogger,
      StageEventLogger stageEventLogger, DiscreteEventLogger discreteEventLogger,
      OnlineAuthStateLogger onlineAuthStateLogger, TippingLogger tippingLogger) {
    return new EventLoggers(endToEndEventLogger, stageEventLogger, discreteEventLogger, onlineAuthStateLogger, tippingLogger);
  }
}
