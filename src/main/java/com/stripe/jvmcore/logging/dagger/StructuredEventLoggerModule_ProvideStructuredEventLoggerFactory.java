/*
 * Builds a StructuredEventLogger from a BatchDispatcher of ObservabilityData, a Clock and a
 * BaseSearchIndicesProvider by calling provideStructuredEventLogger on a
 * StructuredEventLoggerModule object. Unlike the factories that reach a module through its static
 * INSTANCE, this one stores the module object it was created with. The creator therefore decides
 * which module instance does the work. get() reads all three providers on each call, and the
 * static method then checks the result for null.
 */
package com.stripe.jvmcore.logging.dagger;

import com.stripe.jvmcore.batchdispatcher.BatchDispatcher;
import com.stripe.jvmcore.logging.BaseSearchIndicesProvider;
import com.stripe.jvmcore.logging.StructuredEventLogger;
import com.stripe.jvmcore.time.Clock;
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StructuredEventLoggerModule_ProvideStructuredEventLoggerFactory implements Factory<StructuredEventLogger> {
  /**
   * Supplied by whoever creates the factory; every get() calls provideStructuredEventLogger on
   * this same object.
   */
  private final StructuredEventLoggerModule module;

  private final Provider<BatchDispatcher<ObservabilityData>> observabilityDataBatchDispatcherProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<BaseSearchIndicesProvider> baseSearchIndicesProvider;

  public StructuredEventLoggerModule_ProvideStructuredEventLoggerFactory(
      StructuredEventLoggerModule module,
      Provider<BatchDispatcher<ObservabilityData>> observabilityDataBatchDispatcherProvider,
      Provider<Clock> clockProvider,
      Provider<BaseSearchIndicesProvider> baseSearchIndicesProvider) {
    this.module = module;
    this.observabilityDataBatchDispatcherProvider = observabilityDataBatchDispatcherProvider;
    this.clockProvider = clockProvider;
    this.baseSearchIndicesProvider = baseSearchIndicesProvider;
  }

  public static StructuredEventLoggerModule_ProvideStructuredEventLoggerFactory create(
      StructuredEventLoggerModule module,
      Provider<BatchDispatcher<ObservabilityData>> observabilityDataBatchDispatcherProvider,
      Provider<Clock> clockProvider,
      Provider<BaseSearchIndicesProvider> baseSearchIndicesProvider) {
    return new StructuredEventLoggerModule_ProvideStructuredEventLoggerFactory(module, observabilityDataBatchDispatcherProvider, clockProvider, baseSearchIndicesProvider);
  }

  /**
   * Takes the module as an explicit first argument so the call works without a factory; a null
   * return from the module becomes a NullPointerException.
   */
  public static StructuredEventLogger provideStructuredEventLogger(
      StructuredEventLoggerModule instance,
      BatchDispatcher<ObservabilityData> observabilityDataBatchDispatcher, Clock clock,
      BaseSearchIndicesProvider baseSearchIndicesProvider) {
    return Preconditions.checkNotNull(instance.provideStructuredEventLogger(observabilityDataBatchDispatcher, clock, baseSearchIndicesProvider));
  }

  @Override
  public StructuredEventLogger get() {
    // Arguments are evaluated left to right, so the dispatcher provider is read before the clock
    // and the search-indices providers.
    return provideStructuredEventLogger(module, observabilityDataBatchDispatcherProvider.get(), clockProvider.get(), baseSearchIndicesProvider.get());
  }
}
