package com.stripe.stripeterminal.internal.common.adapter;

import ak.k0_2;

import com.stripe.core.bbpos.hardware.BbposReaderInfoFactory;
import com.stripe.core.transaction.TransactionRepository;
import com.stripe.jvmcore.terminal.appinfo.ApplicationInformation;
import com.stripe.jvmcore.time.Clock;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.api.ApiClient;

import dagger.internal.Factory;

import sg.a_2;

/**
 * Builds a SimulatedBluetoothAdapter from eight providers. Its field list, constructor, and
 * newInstance line up one to one and in the same order with SimulatedUsbAdapter_Factory, so
 * changes to one usually need to be mirrored in the other.
 */
public final class SimulatedBluetoothAdapter_Factory implements Factory<SimulatedBluetoothAdapter> {
  private final a_2<Clock> clockProvider;

  private final a_2<TransactionRepository> transactionRepositoryProvider;

  /**
   * Supplies the dispatcher argument. The type k0_2 is used as it stands.
   */
  private final a_2<k0_2> dispatcherProvider;

  private final a_2<SimulatorConfigurationRepository> simulatorConfigurationRepositoryProvider;

  private final a_2<TerminalStatusManager> statusManagerProvider;

  private final a_2<ApiClient> apiClientProvider;

  private final a_2<ApplicationInformation> applicationInformationProvider;

  private final a_2<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider;

  /**
   * Stores the providers without calling them, so construction resolves no dependency.
   */
  public SimulatedBluetoothAdapter_Factory(a_2<Clock> clockProvider,
      a_2<TransactionRepository> transactionRepositoryProvider,
      a_2<k0_2> dispatcherProvider,
      a_2<SimulatorConfigurationRepository> simulatorConfigurationRepositoryProvider,
      a_2<TerminalStatusManager> statusManagerProvider, a_2<ApiClient> apiClientProvider,
      a_2<ApplicationInformation> applicationInformationProvider,
      a_2<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider) {
    this.clockProvider = clockProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.simulatorConfigurationRepositoryProvider = simulatorConfigurationRepositoryProvider;
    this.statusManagerProvider = statusManagerProvider;
    this.apiClientProvider = apiClientProvider;
    this.applicationInformationProvider = applicationInformationProvider;
    this.bbposReaderInfoFactoryProvider = bbposReaderInfoFactoryProvider;
  }

  /**
   * Each call fetches all eight dependencies again and returns a new adapter. Whether the clock,
   * repositories or client are shared depends only on the scopes of their providers.
   */
  @Override
  public SimulatedBluetoothAdapter get() {
    // The order must match newInstance. Both repositories and the status manager are distinct
    // types, so a swap would not compile, but the rule still holds when new parameters are added.
    return newInstance(clockProvider.get(), transactionRepositoryProvider.get(), dispatcherProvider.get(), simulatorConfigurationRepositoryProvider.get(), statusManagerProvider.get(), apiClientProvider.get(), applicationInformationProvider.get(), bbposReaderInfoFactoryProvider.get());
  }

  /**
   * Static counterpart of the constructor. Its arguments are forwarded in the same order.
   */
  public static SimulatedBluetoothAdapter_Factory create(a_2<Clock> clockProvider,
      a_2<TransactionRepository> transactionRepositoryProvider,
      a_2<k0_2> dispatcherProvider,
      a_2<SimulatorConfigurationRepository> simulatorConfigurationRepositoryProvider,
      a_2<TerminalStatusManager> statusManagerProvider, a_2<ApiClient> apiClientProvider,
      a_2<ApplicationInformation> applicationInformationProvider,
      a_2<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider) {
    return new SimulatedBluetoothAdapter_Factory(clockProvider, transactionRepositoryProvider, dispatcherProvider, simulatorConfigurationRepositoryProvider, statusManagerProvider, apiClientProvider, applicationInformationProvider, bbposReaderInfoFactoryProvider);
  }

  /**
   * Builds the simulated Bluetooth adapter from values that are already resolved. The constructor
   * arguments are positional and must follow SimulatedBluetoothAdapter's signature.
   */
  public static SimulatedBluetoothAdapter newInstance(Clock clock,
      TransactionRepository transactionRepository, k0_2 dispatcher,
      SimulatorConfigurationRepository simulatorConfigurationRepository,
      TerminalStatusManager statusManager, ApiClient apiClient,
      ApplicationInformation applicationInformation, BbposReaderInfoFactory bbposReaderInfoFactory) {
    return new SimulatedBluetoothAdapter(clock, transactionRepository, dispatcher, simulatorConfigurationRepository, statusManager, apiClient, applicationInformation, bbposReaderInfoFactory);
  }
}
