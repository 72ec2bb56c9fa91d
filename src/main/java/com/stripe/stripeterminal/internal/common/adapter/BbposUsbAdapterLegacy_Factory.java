/*
 * Builds BbposUsbAdapterLegacy objects for dependency injection by implementing
 * dagger.internal.Factory. The factory holds 27 Provider handles, one for each dependency of the
 * adapter, captured once through the constructor or the static create method. Every call to get()
 * asks each provider for a value at that moment and hands them, in a fixed order, to newInstance,
 * which calls the adapter's constructor directly. No adapter is cached here, so each get() yields
 * a fresh adapter, while whether its dependencies are shared depends only on what each provider
 * returns.
 */
package com.stripe.stripeterminal.internal.common.adapter;

import kotlinx.coroutines.CoroutineDispatcher;

import com.stripe.core.bbpos.hardware.BbposTransactionListener;
import com.stripe.core.bbpos.hardware.DeviceListenerRegistry;
import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper;
import com.stripe.core.hardware.ReaderInfoController;
import com.stripe.core.hardware.reactive.emv.ReactiveConfigurationListener;
import com.stripe.core.hardware.reactive.emv.ReactiveEmvTransactionListener;
import com.stripe.core.hardware.reactive.magstripe.ReactiveMagstripeTransactionListener;
import com.stripe.core.hardware.reactive.status.ReactiveReaderStatusListener;
import com.stripe.core.hardware.reactive.updates.ReactiveReaderUpdateListener;
import com.stripe.core.hardware.updates.ReaderUpdateController;
import com.stripe.core.readerconnection.ConnectionManager;
import com.stripe.core.readerupdate.UpdateClient;
import com.stripe.core.readerupdate.UpdateInstaller;
import com.stripe.core.readerupdate.UpdateManager;
import com.stripe.core.transaction.SettingsRepository;
import com.stripe.core.transaction.TransactionManager;
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository;
import com.stripe.jvmcore.hardware.emv.DomesticDebitAidsParser;
import com.stripe.jvmcore.logging.HealthLogger;
import com.stripe.jvmcore.terminal.appinfo.ApplicationInformation;
import com.stripe.jvmcore.terminal.tokenrepositories.SessionTokenRepository;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.ConnectivityDomain;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.UsbScope;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository;
import com.stripe.stripeterminal.internal.common.transaction.TransactionStateMachine;
import com.stripe.stripeterminal.internal.common.usb.UsbPermissionReceiverManager;

import javax.inject.Provider;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Factory;

/**
 * Stateless apart from its final provider fields, so one factory can serve any number of get()
 * calls; all per-adapter state lives in the object newInstance builds.
 */
public final class BbposUsbAdapterLegacy_Factory implements Factory<BbposUsbAdapterLegacy> {
  /**
   * Each field keeps the Provider rather than a resolved value, so the dependency is looked up on
   * every get() instead of once when the factory is built.
   */
  private final Provider<UpdateClient> updateClientProvider;

  private final Provider<SessionTokenRepository> sessionTokenRepositoryProvider;

  /**
   * The Rx Scheduler and the coroutine dispatcher below are separate inputs, so the adapter
   * receives both an RxJava threading handle and a Kotlin coroutine one and they can be bound
   * independently.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<TransactionManager> transactionManagerProvider;

  private final Provider<UpdateManager> updateManagerProvider;

  private final Provider<ReactiveConfigurationListener> configListenerProvider;

  /**
   * The configuration, EMV, magstripe, reader status and reader update listeners are five distinct
   * reactive listener types, each injected through its own provider rather than derived from
   * another.
   */
  private final Provider<ReactiveEmvTransactionListener> emvTransactionListenerProvider;

  private final Provider<ReactiveMagstripeTransactionListener> magstripeTransactionListenerProvider;

  private final Provider<ReactiveReaderStatusListener> readerStatusListenerProvider;

  private final Provider<ReactiveReaderUpdateListener> updateListenerProvider;

  private final Provider<UpdateInstaller> updateInstallerProvider;

  private final Provider<TerminalStatusManager> statusManagerProvider;

  private final Provider<TransactionStateMachine> transactionStateMachineProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<DeviceControllerWrapper> deviceControllerProvider;

  private final Provider<UsbPermissionReceiverManager> usbPermissionReceiverProvider;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  private final Provider<ReaderUpdateController> readerUpdateControllerProvider;

  private final Provider<ReaderInfoController> readerInfoControllerProvider;

  private final Provider<ApplicationInformation> applicationInformationProvider;

  private final Provider<ProxyResourceRepository> resourceRepositoryProvider;

  /**
   * The BbposTransactionListener and the DeviceListenerRegistry come from separate providers, so
   * the adapter gets the listener and the registry as two independent objects.
   */
  private final Provider<BbposTransactionListener> deviceListenerProvider;

  private final Provider<DeviceListenerRegistry> deviceListenerRegistryProvider;

  private final Provider<DomesticDebitAidsParser> domesticDebitAidsParserProvider;

  /**
   * The full generic signature of the HealthLogger, domain and builder plus USB scope and builder,
   * is part of the binding key, so only a binding with exactly these four type arguments satisfies
   * this provider.
   */
  private final Provider<HealthLogger<ConnectivityDomain,ConnectivityDomain.Builder,UsbScope,UsbScope.Builder>> connectivityHealthLoggerProvider;

  /**
   * The constructor only stores the providers and resolves none of them, so building the factory
   * triggers no dependency creation; any problem with a binding shows up later, when get() calls
   * that provider.
   */
  public BbposUsbAdapterLegacy_Factory(Provider<UpdateClient> updateClientProvider,
      Provider<SessionTokenRepository> sessionTokenRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<TransactionManager> transactionManagerProvider,
      Provider<UpdateManager> updateManagerProvider,
      Provider<ReactiveConfigurationListener> configListenerProvider,
      Provider<ReactiveEmvTransactionListener> emvTransactionListenerProvider,
      Provider<ReactiveMagstripeTransactionListener> magstripeTransactionListenerProvider,
      Provider<ReactiveReaderStatusListener> readerStatusListenerProvider,
      Provider<ReactiveReaderUpdateListener> updateListenerProvider,
      Provider<UpdateInstaller> updateInstallerProvider,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<TransactionStateMachine> transactionStateMachineProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<DeviceControllerWrapper> deviceControllerProvider,
      Provider<UsbPermissionReceiverManager> usbPermissionReceiverProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<ReaderUpdateController> readerUpdateControllerProvider,
      Provider<ReaderInfoController> readerInfoControllerProvider,
      Provider<ApplicationInformation> applicationInformationProvider,
      Provider<ProxyResourceRepository> resourceRepositoryProvider,
      Provider<BbposTransactionListener> deviceListenerProvider,
      Provider<DeviceListenerRegistry> deviceListenerRegistryProvider,
      Provider<DomesticDebitAidsParser> domesticDebitAidsParserProvider,
      Provider<HealthLogger<ConnectivityDomain,ConnectivityDomain.Builder,UsbScope,UsbScope.Builder>> connectivityHealthLoggerProvider) {
    // The assignments follow the parameter list one to one; each field is final and set exactly
    // once here, and nothing in this class reassigns or replaces a provider afterwards.
    this.updateClientProvider = updateClientProvider;
    this.sessionTokenRepositoryProvider = sessionTokenRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.transactionManagerProvider = transactionManagerProvider;
    this.updateManagerProvider = updateManagerProvider;
    this.configListenerProvider = configListenerProvider;
    this.emvTransactionListenerProvider = emvTransactionListenerProvider;
    this.magstripeTransactionListenerProvider = magstripeTransactionListenerProvider;
    this.readerStatusListenerProvider = readerStatusListenerProvider;
    this.updateListenerProvider = updateListenerProvider;
    this.updateInstallerProvider = updateInstallerProvider;
    this.statusManagerProvider = statusManagerProvider;
    this.transactionStateMachineProvider = transactionStateMachineProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.deviceControllerProvider = deviceControllerProvider;
    this.usbPermissionReceiverProvider = usbPermissionReceiverProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.readerUpdateControllerProvider = readerUpdateControllerProvider;
    this.readerInfoControllerProvider = readerInfoControllerProvider;
    this.applicationInformationProvider = applicationInformationProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.deviceListenerProvider = deviceListenerProvider;
    this.deviceListenerRegistryProvider = deviceListenerRegistryProvider;
    this.domesticDebitAidsParserProvider = domesticDebitAidsParserProvider;
    this.connectivityHealthLoggerProvider = connectivityHealthLoggerProvider;
  }

  /**
   * Overrides the Provider contract from Factory, which lets the injector treat this factory like
   * any other provider of BbposUsbAdapterLegacy.
   */
  @Override
  public BbposUsbAdapterLegacy get() {
    // Calls get() on all 27 providers, in the same order as the fields, and passes the results
    // straight to newInstance. The providers are read left to right as Java evaluates arguments,
    // so any provider that builds its value on demand does so in this sequence. A second get()
    // repeats every lookup and builds a second adapter.
    return newInstance(updateClientProvider.get(), sessionTokenRepositoryProvider.get(), schedulerProvider.get(), dispatcherProvider.get(), connectionManagerProvider.get(), transactionManagerProvider.get(), updateManagerProvider.get(), configListenerProvider.get(), emvTransactionListenerProvider.get(), magstripeTransactionListenerProvider.get(), readerStatusListenerProvider.get(), updateListenerProvider.get(), updateInstallerProvider.get(), statusManagerProvider.get(), transactionStateMachineProvider.get(), settingsRepositoryProvider.get(), deviceControllerProvider.get(), usbPermissionReceiverProvider.get(), featureFlagsRepositoryProvider.get(), readerUpdateControllerProvider.get(), readerInfoControllerProvider.get(), applicationInformationProvider.get(), resourceRepositoryProvider.get(), deviceListenerProvider.get(), deviceListenerRegistryProvider.get(), domesticDebitAidsParserProvider.get(), connectivityHealthLoggerProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it takes the same 27 providers in the
   * same order and adds no checks or caching of its own.
   */
  public static BbposUsbAdapterLegacy_Factory create(Provider<UpdateClient> updateClientProvider,
      Provider<SessionTokenRepository> sessionTokenRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<TransactionManager> transactionManagerProvider,
      Provider<UpdateManager> updateManagerProvider,
      Provider<ReactiveConfigurationListener> configListenerProvider,
      Provider<ReactiveEmvTransactionListener> emvTransactionListenerProvider,
      Provider<ReactiveMagstripeTransactionListener> magstripeTransactionListenerProvider,
      Provider<ReactiveReaderStatusListener> readerStatusListenerProvider,
      Provider<ReactiveReaderUpdateListener> updateListenerProvider,
      Provider<UpdateInstaller> updateInstallerProvider,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<TransactionStateMachine> transactionStateMachineProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<DeviceControllerWrapper> deviceControllerProvider,
      Provider<UsbPermissionReceiverManager> usbPermissionReceiverProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<ReaderUpdateController> readerUpdateControllerProvider,
      Provider<ReaderInfoController> readerInfoControllerProvider,
      Provider<ApplicationInformation> applicationInformationProvider,
      Provider<ProxyResourceRepository> resourceRepositoryProvider,
      Provider<BbposTransactionListener> deviceListenerProvider,
      Provider<DeviceListenerRegistry> deviceListenerRegistryProvider,
      Provider<DomesticDebitAidsParser> domesticDebitAidsParserProvider,
      Provider<HealthLogger<ConnectivityDomain,ConnectivityDomain.Builder,UsbScope,UsbScope.Builder>> connectivityHealthLoggerProvider) {
    // Forwards every argument unchanged to the constructor, so create(a, b, ...) and new
    // BbposUsbAdapterLegacy_Factory(a, b, ...) produce equivalent factories.
    return new BbposUsbAdapterLegacy_Factory(updateClientProvider, sessionTokenRepositoryProvider, schedulerProvider, dispatcherProvider, connectionManagerProvider, transactionManagerProvider, updateManagerProvider, configListenerProvider, emvTransactionListenerProvider, magstripeTransactionListenerProvider, readerStatusListenerProvider, updateListenerProvider, updateInstallerProvider, statusManagerProvider, transactionStateMachineProvider, settingsRepositoryProvider, deviceControllerProvider, usbPermissionReceiverProvider, featureFlagsRepositoryProvider, readerUpdateControllerProvider, readerInfoControllerProvider, applicationInformationProvider, resourceRepositoryProvider, deviceListenerProvider, deviceListenerRegistryProvider, domesticDebitAidsParserProvider, connectivityHealthLoggerProvider);
  }

  /**
   * Builds an adapter from already resolved values, bypassing the providers entirely; callers that
   * have the dependencies in hand can use it to construct the adapter without a factory instance.
   */
  public static BbposUsbAdapterLegacy newInstance(UpdateClient updateClient,
      SessionTokenRepository sessionTokenRepository, Scheduler scheduler,
      CoroutineDispatcher dispatcher, ConnectionManager connectionManager,
      TransactionManager transactionManager, UpdateManager updateManager,
      ReactiveConfigurationListener configListener,
      ReactiveEmvTransactionListener emvTransactionListener,
      ReactiveMagstripeTransactionListener magstripeTransactionListener,
      ReactiveReaderStatusListener readerStatusListener,
      ReactiveReaderUpdateListener updateListener, UpdateInstaller updateInstaller,
      TerminalStatusManager statusManager, TransactionStateMachine transactionStateMachine,
      SettingsRepository settingsRepository, DeviceControllerWrapper deviceController,
      UsbPermissionReceiverManager usbPermissionReceiver,
      FeatureFlagsRepository featureFlagsRepository,
      ReaderUpdateController readerUpdateController, ReaderInfoController readerInfoController,
      ApplicationInformation applicationInformation, ProxyResourceRepository resourceRepository,
      BbposTransactionListener deviceListener, DeviceListenerRegistry deviceListenerRegistry,
      DomesticDebitAidsParser domesticDebitAidsParser,
      HealthLogger<ConnectivityDomain,ConnectivityDomain.Builder,UsbScope,UsbScope.Builder> connectivityHealthLogger) {
    // The argument order here must match the parameter order of the BbposUsbAdapterLegacy
    // constructor exactly. If that constructor gains, loses or reorders a parameter, this call,
    // the parameter list above, get() and both provider lists must all change in step.
    return new BbposUsbAdapterLegacy(updateClient, sessionTokenRepository, scheduler, dispatcher, connectionManager, transactionManager, updateManager, configListener, emvTransactionListener, magstripeTransactionListener, readerStatusListener, updateListener, updateInstaller, statusManager, transactionStateMachine, settingsRepository, deviceController, usbPermissionReceiver, featureFlagsRepository, readerUpdateController, readerInfoController, applicationInformation, resourceRepository, deviceListener, deviceListenerRegistry, domesticDebitAidsParser, connectivityHealthLogger);
  }
}
