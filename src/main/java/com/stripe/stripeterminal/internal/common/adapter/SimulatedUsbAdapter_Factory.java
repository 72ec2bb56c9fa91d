/*
 * Builds SimulatedUsbAdapter objects for Dagger from eight stored Providers. These have the same
 * types, in the same order, as the simulated Bluetooth factory. Nothing is resolved at
 * construction. Each get pulls one value per provider in parameter order and passes the values to
 * newInstance, which returns a new SimulatedUsbAdapter.
 */
package com.stripe.stripeterminal.internal.common.adapter;

import kotlinx.coroutines.CoroutineDispatcher;

import com.stripe.core.bbpos.hardware.BbposReaderInfoFactory;
import com.stripe.core.transaction.TransactionRepository;
import com.stripe.jvmcore.terminal.appinfo.ApplicationInformation;
import com.stripe.jvmcore.time.Clock;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.api.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory for the simulated USB adapter. Each field is a Provider named after
 * the adapter constructor parameter it supplies.
 */
public final class SimulatedUsbAdapter_Factory implements Factory<SimulatedUsbAdapter> {
  private final Provider<Clock> clockProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  /**
   * Supplies the dispatcher argument. The type CoroutineDispatcher is used as it stands.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<SimulatorConfigurationRepository> simulatorConfigurationRepositoryProvider;

  private final Provider<TerminalStatusManager> statusManagerProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ApplicationInformation> applicationInformationProvider;

  private final Provider<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider;

  /**
   * Keeps the providers as given, uncalled and unchecked. A null one surfaces as a
   * NullPointerException only when get runs.
   */
  public SimulatedUsbAdapter_Factory(Provider<Clock> clockProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SimulatorConfigurationRepository> simulatorConfigurationRepositoryProvider,
      Provider<TerminalStatusManager> statusManagerProvider, Provider<ApiClient> apiClientProvider,
      Provider<ApplicationInformation> applicationInformationProvider,
      Provider<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider) {
    this.clockProvider = clockProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.simulatorConfigurationRepositoryProvider = simulatorConfigurationRepositoryProvider;
    this.statusManagerProvider = statusManagerProvider;
    this.apiClientProvider = apiClientProvider;
    this.applicationInformationProvider = applicationInformationProvider;
    this.bbposReaderInfoFactoryProvider = bbposReaderInfoFactoryProvider;
  }

  @Override
  public SimulatedUsbAdapter get() {
    // Each call resolves all eight providers once, left to right. If one throws, the exception
    // leaves get and no adapter is built.
    return newInstance(clockProvider.get(), transactionRepositoryProvider.get(), dispatcherProvider.get(), simulatorConfigurationRepositoryProvider.get(), statusManagerProvider.get(), apiClientProvider.get(), applicationInformationProvider.get(), bbposReaderInfoFactoryProvider.get());
  }

  /**
   * Only wraps the providers in a fresh factory. No dependency is created until get is called on
   * the result.
   */
  public static SimulatedUsbAdapter_Factory create(Provider<Clock> clockProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SimulatorConfigurationRepository> simulatorConfigurationRepositoryProvider,
      Provider<TerminalStatusManager> statusManagerProvider, Provider<ApiClient> apiClientProvider,
      Provider<ApplicationInformation> applicationInformationProvider,
      Provider<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider) {
    return new SimulatedUsbAdapter_Factory(clockProvider, transactionRepositoryProvider, dispatcherProvider, simulatorConfigurationRepositoryProvider, statusManagerProvider, apiClientProvider, applicationInformationProvider, bbposReaderInfoFactoryProvider);
  }

  /**
   * Builds the adapter from resolved values without touching any provider. Arguments go to the
   * SimulatedUsbAdapter constructor unchanged and in parameter order.
   */
  public static SimulatedUsbAdapter newInstance(Clock clock,
      TransactionRepository transactionRepository, CoroutineDispatcher dispatcher,
      SimulatorConfigurationRepository simulatorConfigurationRepository,
      TerminalStatusManager statusManager, ApiClient apiClient,
      ApplicationInformation applicationInformation, BbposReaderInfoFactory bbposReaderInfoFactory) {
    return new SimulatedUsbAdapter(clock, transactionRepository, dispatcher, simulatorConfigurationRepository, statusManager, apiClient, applicationInformation, bbposReaderInfoFactory);
  }
}
