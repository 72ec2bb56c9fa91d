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
 * Builds a SimulatedUsbAdapter. It takes the same eight dependency types, in the same order, as
 * the simulated Bluetooth factory. Only the class it constructs is different.
 */
public final class SimulatedUsbAdapter_Factory implements Factory<SimulatedUsbAdapter> {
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
   * Keeps the providers without resolving them. Nothing is created until get() runs.
   */
  public SimulatedUsbAdapter_Factory(a_2<Clock> clockProvider,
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
   * Each call resolves every provider again and builds a new SimulatedUsbAdapter. Any sharing of
   * instances comes from provider scopes only.
   */
  @Override
  public SimulatedUsbAdapter get() {
    // The arguments follow newInstance's parameter order. A new dependency has to be added here,
    // to the fields, to the constructor, and to create().
    return newInstance(clockProvider.get(), transactionRepositoryProvider.get(), dispatcherProvider.get(), simulatorConfigurationRepositoryProvider.get(), statusManagerProvider.get(), apiClientProvider.get(), applicationInformationProvider.get(), bbposReaderInfoFactoryProvider.get());
  }

  /**
   * Static wrapper over the constructor. The parameter order is identical to it.
   */
  public static SimulatedUsbAdapter_Factory create(a_2<Clock> clockProvider,
      a_2<TransactionRepository> transactionRepositoryProvider,
      a_2<k0_2> dispatcherProvider,
      a_2<SimulatorConfigurationRepository> simulatorConfigurationRepositoryProvider,
      a_2<TerminalStatusManager> statusManagerProvider, a_2<ApiClient> apiClientProvider,
      a_2<ApplicationInformation> applicationInformationProvider,
      a_2<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider) {
    return new SimulatedUsbAdapter_Factory(clockProvider, transactionRepositoryProvider, dispatcherProvider, simulatorConfigurationRepositoryProvider, statusManagerProvider, apiClientProvider, applicationInformationProvider, bbposReaderInfoFactoryProvider);
  }

  /**
   * Builds the simulated USB adapter from resolved values, passing them positionally to
   * SimulatedUsbAdapter's constructor.
   */
  public static SimulatedUsbAdapter newInstance(Clock clock,
      TransactionRepository transactionRepository, k0_2 dispatcher,
      SimulatorConfigurationRepository simulatorConfigurationRepository,
      TerminalStatusManager statusManager, ApiClient apiClient,
      ApplicationInformation applicationInformation, BbposReaderInfoFactory bbposReaderInfoFactory) {
    return new SimulatedUsbAdapter(clock, transactionRepository, dispatcher, simulatorConfigurationRepository, statusManager, apiClient, applicationInformation, bbposReaderInfoFactory);
  }
}
