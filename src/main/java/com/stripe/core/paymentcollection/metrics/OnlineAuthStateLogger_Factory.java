/*
 * Supplies OnlineAuthStateLogger objects, each wrapping a StageEventLogger taken from the stored
 * provider on every get; newInstance is the direct constructor call and needs no provider.
 */
package com.stripe.core.paymentcollection.metrics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OnlineAuthStateLogger_Factory implements Factory<OnlineAuthStateLogger> {
  private final Provider<StageEventLogger> stageEventLoggerProvider;

  public OnlineAuthStateLogger_Factory(Provider<StageEventLogger> stageEventLoggerProvider) {
    this.stageEventLoggerProvider = stageEventLoggerProvider;
  }

  @Override
  public OnlineAuthStateLogger get() {
    return newInstance(stageEventLoggerProvider.get());
  }

  public static OnlineAuthStateLogger_Factory create(
      Provider<StageEventLogger> stageEventLoggerProvider) {
    return new OnlineAuthStateLogger_Factory(stageEventLoggerProvider);
  }

  /**
   * Takes a StageEventLogger that is already built; no HealthLoggerBuilder is passed here, unlike
   * the stage logger's own factory.
   */
  public static OnlineAuthStateLogger newInstance(StageEventLogger stageEventLogger) {
    return new OnlineAuthStateLogger(stageEventLogger);
  }
}
