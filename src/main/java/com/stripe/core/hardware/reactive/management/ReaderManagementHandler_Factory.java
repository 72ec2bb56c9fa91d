/*
 * Builds ReaderManagementHandler instances for Dagger from four injected providers: a Scheduler, a
 * ReactiveReaderManagementListener, a ReaderManagementController and a HealthLoggerBuilder. The
 * static create call only stores the providers, and nothing is fetched until get() runs. get()
 * then hands the four fetched values to newInstance, which calls the handler's constructor.
 */
package com.stripe.core.hardware.reactive.management;

import com.stripe.core.hardware.ReaderManagementController;
import com.stripe.jvmcore.logging.HealthLoggerBuilder;

import javax.inject.Provider;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Factory;

public final class ReaderManagementHandler_Factory implements Factory<ReaderManagementHandler> {
  /**
   * The four providers are kept as given and read on every get(), so whether instances are shared
   * depends on how each provider is bound, not on this factory.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ReactiveReaderManagementListener> reactiveReaderManagementListenerProvider;

  private final Provider<ReaderManagementController> readerManagementControllerProvider;

  private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

  public ReaderManagementHandler_Factory(Provider<Scheduler> schedulerProvider,
      Provider<ReactiveReaderManagementListener> reactiveReaderManagementListenerProvider,
      Provider<ReaderManagementController> readerManagementControllerProvider,
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    this.schedulerProvider = schedulerProvider;
    this.reactiveReaderManagementListenerProvider = reactiveReaderManagementListenerProvider;
    this.readerManagementControllerProvider = readerManagementControllerProvider;
    this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
  }

  @Override
  public ReaderManagementHandler get() {
    // Nothing is cached here: each call fetches from all four providers in constructor order and
    // returns a new handler.
    return newInstance(schedulerProvider.get(), reactiveReaderManagementListenerProvider.get(), readerManagementControllerProvider.get(), healthLoggerBuilderProvider.get());
  }

  public static ReaderManagementHandler_Factory create(
      Provider<Scheduler> schedulerProvider,
      Provider<ReactiveReaderManagementListener> reactiveReaderManagementListenerProvider,
      Provider<ReaderManagementController> readerManagementControllerProvider,
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    return new ReaderManagementHandler_Factory(schedulerProvider, reactiveReaderManagementListenerProvider, readerManagementControllerProvider, healthLoggerBuilderProvider);
  }

  /**
   * The argument order must match the ReaderManagementHandler constructor; callers that already
   * hold the four objects can use this method to skip the providers.
   */
  public static ReaderManagementHandler newInstance(Scheduler scheduler,
      ReactiveReaderManagementListener reactiveReaderManagementListener,
      ReaderManagementController readerManagementController,
      HealthLoggerBuilder healthLoggerBuilder) {
    return new ReaderManagementHandler(scheduler, reactiveReaderManagementListener, readerManagementController, healthLoggerBuilder);
  }
}
