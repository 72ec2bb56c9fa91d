/*
 * Builds SimulatedBluetoothAdapter objects for Dagger from eight stored Providers. The providers
 * are only kept at construction, and nothing is resolved until get runs. Each get pulls one value
 * from every provider in parameter order and passes them to newInstance, which calls the adapter
 * constructor and returns a new adapter.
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
 * Implements Dagger's Factory for the simulated Bluetooth adapter. Each field is a Provider named
 * after the constructor parameter it supplies.
 */
public final class SimulatedBluetoothAdapter_Factory implements Factory<SimulatedBluetoothAdapter> {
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
   * Stores the providers without calling or null-checking them. A null provider only fails with a
   * NullPointerException when get dereferences it.
   */
  public SimulatedBluetoothAdapter_Factory(Provider<Clock> clockProvider,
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
  public SimulatedBluetoothAdapter get() {
    // Resolves every provider once per call, left to right. An exception from any provider ends
    // the call before an adapter exists.
    return newInstance(clockProvider.get(), transactionRepositoryProvider.get(), dispatcherProvider.get(), simulatorConfigurationRepositoryProvider.get(), statusManagerProvider.get(), apiClientProvider.get(), applicationInformationProvider.get(), bbposReaderInfoFactoryProvider.get());
  }

  /**
   * Wraps the given providers in a new factory without resolving any of them, so wiring the graph
   * triggers no dependency creation.
   */
  public static SimulatedBluetoothAdapter_Factory create(Provider<Clock> clockProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SimulatorConfigurationRepository> simulatorConfigurationRepositoryProvider,
      Provider<TerminalStatusManager> statusManagerProvider, Provider<ApiClient> apiClientProvider,
      Provider<ApplicationInformation> applicationInformationProvider,
      Provider<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider) {
    return new SimulatedBluetoothAdapter_Factory(clockProvider, transactionRepositoryProvider, dispatcherProvider, simulatorConfigurationRepositoryProvider, statusManagerProvider, apiClientProvider, applicationInformationProvider, bbposReaderInfoFactoryProvider);
  }

  /**
   * Direct construction path that skips the providers. Values reach the SimulatedBluetoothAdapter
   * constructor unchanged and in the same order.
   */
  public static SimulatedBluetoothAdapter newInstance(Clock clock,
      TransactionRepository transactionRepository, CoroutineDispatcher dispatcher,
      SimulatorConfigurationRepository simulatorConfigurationRepository,
      TerminalStatusManager statusManager, ApiClient apiClient,
      ApplicationInformation applicationInformation, BbposReaderInfoFactory bbposReaderInfoFactory) {
    return new SimulatedBluetoothAdapter(clock, transactionRepository, dispatcher, simulatorConfigurationRepository, statusManager, apiClient, applicationInformation, bbposReaderInfoFactory);
  }
}
